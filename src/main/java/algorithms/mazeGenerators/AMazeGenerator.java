/*
 * Base for maze generators. It keeps the most recent maze, times generation, and picks random
 * cells on the maze border.
 */
package algorithms.mazeGenerators;

import java.util.Random;

public abstract class AMazeGenerator implements IMazeGenerator{
    protected Maze maze;

    public AMazeGenerator(){
        // Until generate runs, toString returns an empty string, since this placeholder has zero
        // rows.
        maze = new Maze();
    }

    @Override
    public long measureAlgorithmTimeMillis(int x, int y) {
        long time = System.currentTimeMillis();
        maze = this.generate(x,y);
        long new_time = System.currentTimeMillis();
        return new_time - time;
    }

    public String toString(){
        return maze.toString();
    }

    /**
     * A coin flip picks which coordinate is drawn first. If it lands on an edge, the other is
     * free; otherwise the other is forced to 0 or its maximum. With x=5, y=4, row 2 forces column
     * 0 or 3.
     */
    public Position make_random_point_on_frame(int x , int y){
        Random rn = new Random();
        int rand_row_or_column = rn.nextInt(2);
        int rand_x = 0;
        int rand_y = 0;
        if(rand_row_or_column == 0) {
            rand_x = rn.nextInt(x);
            if(rand_x == 0 || rand_x == x-1)
                rand_y = rn.nextInt(y);
            else
                rand_y = (rn.nextInt(2))*(y-1);
        }
        if(rand_row_or_column == 1) {
            rand_y = rn.nextInt(y);
            if (rand_y == 0 || rand_y == y-1)
                rand_x = rn.nextInt(x);
            else
                rand_x = (rn.nextInt(2))*(x-1);
        }
        return new Position(rand_x, rand_y);
    }

}
