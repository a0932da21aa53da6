package algorithms.mazeGenerators;

import java.util.Random;

/**
 * The {@code SimpleMazeGenerator} generate a maze as described in class
 */
public class SimpleMazeGenerator extends AMazeGenerator {

    @Override
    public Maze generate(int x, int y)  {
        /**Generating a new maze if inputs are valid**/
        if( x < 1 || 1 > y )
            throw new ArithmeticException("Maze out of boundary");
        this.maze = new Maze( x, y);
        Random rn = new Random();
        int i;
        int j;
        int rnNum;
        /**Deciding which grid would be a wall with probability of 1/3**/
        for( i = 0 ; i < x ; i++) {
            for(j = 0 ; j < y ; j++) {
                rnNum = rn.nextInt(3);
                // Only an inner cell can become a wall, with chance 1/3 (nextInt(3) == 2). The
                // frame ring stays free, so a start and goal on it are always joined along the
                // ring. Here i is a row and j a column.
                if (rnNum == 2 && !frame(i, j)) {
                    maze.setValue(new Position(i, j), 1);
                }
                else{
                    maze.setValue( new Position(i,j) , 0 );
                }
            }
        }
        /**Start point and finish point must be placed on frame**/
        this.maze.setStartPosition(make_random_point_on_frame(x, y) );
        this.maze.setFinishPosition(make_random_point_on_frame(x, y) );
        /**After we have start and goal points on frame, make sure they are in different rows and columns, where the maze has more than one**/
        while ((x > 1 && this.maze.getStartPosition().getRowIndex() == this.maze.getGoalPosition().getRowIndex())
                || (y > 1 && this.maze.getStartPosition().getColumnIndex() == this.maze.getGoalPosition().getColumnIndex())) {
            this.maze.setFinishPosition(make_random_point_on_frame(x, y) );
        }
        return this.maze;
    }

    /**
     * A helper method for generate
     * @param x - maze rows
     * @param y - maze columns
     * @return true if the grid is located at the frame
     */
    public boolean frame(int x, int y) {
        /**This method defines all the grids that located at the frame.**/
        if (y == this.maze.getY()-1  || y == 0)
            return true;
        else return x == this.maze.getX() - 1 || x == 0;
    }
}
