package algorithms.search;

import algorithms.mazeGenerators.Position;

/**
 * The {@code MazeState} state of a maze, a position in it
 */
public class MazeState extends AState {
    private Position position;

    /**
     * The position drives equals and hashCode, which throw if it is null.
     */
    public MazeState(Position position, int cost, AState cameFrom) {
        super(cost, cameFrom);
        this.position = position;
    }

    @Override
    public Position getState() {
        return position;
    }
}
