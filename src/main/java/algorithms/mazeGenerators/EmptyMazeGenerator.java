/*
 * Builds a maze with no walls, its start at the top-left cell and its goal at the bottom-right;
 * sizes below 1 raise an ArithmeticException.
 */
package algorithms.mazeGenerators;

public class EmptyMazeGenerator extends AMazeGenerator{

    public EmptyMazeGenerator(){
        super();
    }

    @Override
    public Maze generate(int x, int y) {
        if(x<1 || 1>y)
            throw new ArithmeticException("Maze out of boundary");
        maze = new Maze(x,y);
        for(int i=0; i<x ; i++){
            for(int j=0; j<y ; j++){
                maze.setValue(new Position(i,j),0);
            }
        }
        maze.setStartPosition(new Position(0,0));
        maze.setFinishPosition(new Position(x-1,y-1));
        return maze;
    }
}
