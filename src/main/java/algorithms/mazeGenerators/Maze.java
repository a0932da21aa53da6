/*
 * Holds a grid of x rows by y columns, with cells 0 for free or 1 for wall, plus a start and a
 * goal cell. It converts to and from a flat byte array used for compression, caching and
 * comparison. The byte form starts with six two-byte big-endian numbers: rows, columns, start row,
 * start column, goal row and goal column. One byte per cell follows, in row-major order. It also
 * renders the grid as text and as ANSI-colored terminal output.
 */
package algorithms.mazeGenerators;

import java.io.Serializable;
import java.util.List;

public class Maze implements Serializable {

    private int[][] maze;
    private Position startPoint;
    private Position finishPoint;
    private int x;
    private int y;

    /**
     * Leaves the grid and both positions unset, with both sizes 0.
     */
    public Maze(){
    }

    public Maze(int x, int y){
        if(x<1 || 1>y)
            throw new ArithmeticException("Maze out of boundary");
        this.x=x;
        this.y=y;
        maze = new int[x][y];
    }

    public Maze(byte[] savedMazeBytes) {
        // convert the 12 first bytes to int to be the x.y startPoint.x.y finishPoint.x.y
        int[] information = new int[6];
        // convert each pair of the 12 bytes to one int and insert to array of int in size 6
        for (int i = 0; i < 6; i++) {
            // Each pair rebuilds one value as high*256+low, so bytes 1 and 44 give 300; the & 0xFF
            // keeps bytes above 127 from reading as negative.
            information[i] = ((savedMazeBytes[2*i] & 0xFF ) * 256) + (savedMazeBytes[2*i+1] & 0xFF);
        }
        x = information[0];
        y = information[1];
        maze = new int[x][y];
        // Setting start and goal clears those cells before the grid is copied, and the copied cell
        // values then overwrite them.
        this.setStartPosition(new Position(information[2],information[3]));
        this.setFinishPosition(new Position(information[4],information[5]));

        // read JUST the 0 AND 1 from index 12 to the end and put it in the maze array
        int counter = 12;
        for (int i = 0; i < maze.length; i++) {
            for (int j = 0; j < maze[i].length; j++) {
                // Reads exactly x*y cell bytes after the header; any bytes beyond that are
                // ignored.
                maze[i][j] = savedMazeBytes[counter];
                counter++;
            }
        }
    }

    public byte[] toByteArray(){
        // return byte array that we save here how the maze savid
        byte[] byteMaze = new byte[(this.x * this.y)+12];
        // 12 bytes for the information x y start finish

        // every int is converted to two bytes
        // byte = value/256 , byte = value%256

            // get the x and y
            byteMaze[0]=(byte)(x / 256);
            byteMaze[1]=(byte)(x % 256);
            byteMaze[2]=(byte)(y / 256);
            byteMaze[3]=(byte)(y % 256);
            // get the startPoint
            byteMaze[4] = (byte) (startPoint.getRowIndex() /256);
            byteMaze[5] = (byte) (startPoint.getRowIndex() % 256);
            byteMaze[6] = (byte) (startPoint.getColumnIndex() /256);
            byteMaze[7] = (byte) (startPoint.getColumnIndex() % 256);
            // get the goalPoint
            byteMaze[8] = (byte) (finishPoint.getRowIndex() /256);
            byteMaze[9] = (byte) (finishPoint.getRowIndex() % 256);
            byteMaze[10] = (byte) (finishPoint.getColumnIndex() /256);
            byteMaze[11] = (byte) (finishPoint.getColumnIndex() % 256);

            int counter = 12;
            // get the maze
            for (int i = 0; i < maze.length; i++) {
                for (int j = 0; j < maze[i].length; j++) {
                    byteMaze[counter] = (byte) maze[i][j];
                    counter++;
                }
            }

        return byteMaze;
    }

    /**
     * Compares size, start and goal, then every cell, and stops at the first difference.
     */
    public boolean comperMazes(Maze other){
        if(this.getX() != other.getX())
            return false;
        if(this.getY() != other.getY())
            return false;
        if (!this.getStartPosition().equals(other.getStartPosition()))
            return false;
        if (!this.getGoalPosition().equals(other.getGoalPosition()))
            return false;
        for(int i=0; i< this.getX(); i++){
            for(int j=0; j< this.getY(); j++){
                if(this.getValue(new Position(i,j))!=other.getValue(new Position(i,j)))
                    return false;
            }
        }
        return true;
    }


    public void setValue(Position P , int value){
        // Only 0 and 1 are accepted; coordinates outside the grid throw
        // ArrayIndexOutOfBoundsException.
        if(value!= 0 && value!= 1)
            throw new ArithmeticException("Value mast be one or zero");
            maze[P.getRowIndex()][P.getColumnIndex()]=value;
    }

    public int getValue(Position P){
        return maze[P.getRowIndex()][P.getColumnIndex()];
    }

    public Position getStartPosition() {
        return startPoint;
    }

    public void setStartPosition(Position startPoint) {
        // Clears the cell to 0, so the start begins on a free cell.
        setValue(startPoint,0);
        this.startPoint = startPoint;
    }

    public Position getGoalPosition() {
        return finishPoint;
    }

    public void setFinishPosition(Position finishPoint) {
        setValue(finishPoint,0);
        this.finishPoint = finishPoint;
    }

    /**
     * Returns the live grid, not a copy, so writes through it bypass the 0/1 check in setValue.
     */
    public int[][] getMaze() {
        return maze;
    }

    /**
     * x and y are not updated, so the new grid must keep the same dimensions for toString, print
     * and comperMazes.
     */
    public void setMaze(int[][] maze) {
        this.maze = maze;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String toString(){
        String s="";
        // Each row becomes a bracketed, space-separated group with S and E marking start and goal,
        // and rows are joined with no separator. A free 2 by 2 maze from (0,0) to (1,1) gives "[S
        // 0][0 E]".
        for(int i=0 ; i< x ; i++){
            s=s.concat("[");
            for(int j=0 ; j<getY() ; j++){
                if(startPoint.equals(new Position(i,j)))
                    s=s.concat("S");
                else if(finishPoint.equals(new Position(i,j)))
                    s=s.concat("E");
                else
                    s=s.concat(String.valueOf(getValue(new Position(i,j))));
                if(j != getY()-1)
                    s=s.concat(" ");
            }
            s=s.concat("]");
        }
        return s;
    }

    public void print(){
        // Prints one row per line with no spaces, with S marking the start and E the goal.
        for (int i = 0; i < x; i++) {
            for (int j = 0; j < y; j++) {
                if(startPoint.equals(new Position(i,j)))
                    System.out.print("S");
                else if(finishPoint.equals(new Position(i,j)))
                    System.out.print("E");
                else
                    System.out.print(getValue(new Position(i, j)));
            }
            System.out.println();
        }
    }

    // print the maze in the cmd with colors , a free block is blue, a wall is white, the start and the goal are green.

    public void printColor() {

        // ANSI background codes: 42 green for start and goal, 104 bright blue for free cells, 107
        // bright white for walls; each cell is printed two characters wide.
        for (int i = 0; i < maze.length; i++) {
            for (int j = 0; j < maze[i].length; j++) {
                if (startPoint.equals(new Position(i, j)))
                    System.out.print(" " + (char) 27 + "[42m ");
                else if (finishPoint.equals(new Position(i, j)))
                    System.out.print(" " + (char) 27 + "[42m ");
                else if (getValue(new Position(i, j)) == 0)
                    System.out.print(" " + (char) 27 + "[104m ");
                else
                    System.out.print(" " + (char) 27 + "[107m ");

            }
            // A white cell closes each row, and the background color is not reset afterwards.
            System.out.println(" " + (char) 27 + "[107m");
        }
    }
    public void printColorSolution(List<Position> path) {
        for (int i = 0; i < maze.length; i++) {
            for (int j = 0; j < maze[i].length; j++) {
                if (startPoint.equals(new Position(i, j)))
                    System.out.print(" " + (char) 27 + "[42m ");
                else if (finishPoint.equals(new Position(i, j)))
                    System.out.print(" " + (char) 27 + "[42m ");
                else if (path.contains(new Position(i, j)))
                    System.out.print(" " + (char) 27 + "[41m ");
                else if (getValue(new Position(i, j)) == 0)
                    System.out.print(" " + (char) 27 + "[104m ");
                else
                    System.out.print(" " + (char) 27 + "[107m ");
            }
            System.out.println(" " + (char) 27 + "[107m ");
        }
    }
}
