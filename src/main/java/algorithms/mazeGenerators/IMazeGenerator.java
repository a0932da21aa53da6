package algorithms.mazeGenerators;

/**
 * The {@code IMazeGenerator} generator of mazes
 */
public interface IMazeGenerator {
    /**
     * @param x - maze rows
     * @param y - maze columns
     * @return a new maze of x rows and y columns
     */
    Maze generate(int x, int y);
    /**
     * @return the time in milliseconds that generating a maze of x rows and y columns takes
     */
    long measureAlgorithmTimeMillis(int x, int y);
}
