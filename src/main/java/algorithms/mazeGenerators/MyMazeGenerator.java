package algorithms.mazeGenerators;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The {@code MyMazeGenerator} generate a maze as described in class
 */
public class MyMazeGenerator extends AMazeGenerator {
    /**
     * Generates a maze by carving passages out of a grid full of walls
     */
    @Override
    public Maze generate(int x, int y) {
        //Generating a new maze if inputs are valid
        if( x < 1 || 1 > y )
            throw new ArithmeticException("Maze out of boundary");
        // A new Maze is built on every call, so a generator instance can be reused for many mazes.
        this.maze = new Maze( x, y);
        Random rn = new Random();
        int i,j;

        /**Taking care of the 2on2 case**/
        if(x == 2 && y == 2 ) {
            // A 2x2 maze puts start and goal on opposite corners and walls exactly one of the
            // other two corners, so exactly one free corner joins them.
            twoOntwo();
            return this.maze;
        }
        /**Setting all grids to walls**/
        for( i = 0 ; i < x ; i++) {
            for(j = 0 ; j < y ; j++) {
                // Every cell starts as a wall (1). Carving turns cells free (0), so any cell never
                // carved stays a wall.
                maze.setValue( new Position(i,j) , 1 );
            }
        }
        /**The random goal position must be placed on frame**/
        this.maze.setFinishPosition(make_random_point_on_frame(x, y) );
        /**Now we can start carving the passages**/
        //1.All neighbors of goal marked as wall
        List<Position> walls = findNeighbors(maze.getGoalPosition());
        // This list collects the free frame squares the start is drawn from.
        List<Position> frame = new ArrayList<>(List.of(maze.getGoalPosition()));//the goal is a free frame square too, the only one of a 1on1 maze
        int rnNum = 0;
        Position currentP;
        //2.While there are walls in wallsList
        while(!walls.isEmpty()){
            //3.Pick a wall at random and remove it from the wallsList
            rnNum = rn.nextInt(walls.size());
            currentP = walls.get(rnNum);
            // A position can be in the list more than once. Each copy is checked again when it is
            // drawn.
            walls.remove(rnNum);
            //4.If fewer than 2 of its neighbors are free, make it free and add its walls to the wallsList
                if (countNeighborsvisited(currentP) < 2){
                maze.setValue(currentP, 0);
                walls.addAll(findNeighbors(currentP));
                // Only carved frame cells become start candidates, so the start is always a carved
                // cell.
                if (IsFrame(currentP)) {
                    frame.add(currentP);
                }
            }
        }
        //5.Pick a random free frame square for the start, in another row and column than the goal, where the maze has more than one.
        rnNum = rn.nextInt(frame.size());
        maze.setStartPosition(frame.get(rnNum));
        // In a one-row maze every cell shares row 0, so only columns must differ there. For 1x1
        // neither test applies and the start equals the goal.
        while ((x > 1 && maze.getStartPosition().getRowIndex() == this.maze.getGoalPosition().getRowIndex())
                || (y > 1 && maze.getStartPosition().getColumnIndex() == this.maze.getGoalPosition().getColumnIndex())) {
            // The rejected candidate is dropped so it is not drawn again. The loop ends once a fit
            // is found or the list empties.
            frame.remove(rnNum);
            if (frame.isEmpty())//no free frame square is fit for the start, carve the passages again
                return generate(x, y);
            rnNum = rn.nextInt(frame.size());
            maze.setStartPosition(frame.get(rnNum));
        }
        return this.maze;

    }
    /**
     * A method to find all the walls around a given position
     * @param P - the current position in the maze
     * @return the list of the walls around
     */
    private List<Position> findNeighbors(Position P) {
        // Neighbors are checked in the order right, left, down, up, and only walls (value 1) are
        // returned.
        List<Position> neighbors = new ArrayList<>();
        Position tmp;
        if (this.maze.getY() > P.getColumnIndex()+1 && P.getColumnIndex()+1 >= 0) {
            tmp = new Position(P.getRowIndex(),P.getColumnIndex()+1);
            if (this.maze.getValue(tmp) == 1) {
                neighbors.add(tmp);
            }
        }
        if (this.maze.getY() > P.getColumnIndex()-1 && P.getColumnIndex()-1 >= 0) {
            tmp = new Position(P.getRowIndex(),P.getColumnIndex()-1);
            if (this.maze.getValue(tmp) == 1) {
                neighbors.add(tmp);
            }
        }
        if (this.maze.getX() > P.getRowIndex()+1  && P.getRowIndex()+1 >= 0) {
            tmp = new Position(P.getRowIndex()+1,P.getColumnIndex());
            if (this.maze.getValue(tmp) == 1) {
                neighbors.add(tmp);
            }
        }
        if (this.maze.getX() > P.getRowIndex()-1 && P.getRowIndex()-1 >= 0) {
            tmp = new Position(P.getRowIndex()-1,P.getColumnIndex());
            if (this.maze.getValue(tmp) == 1) {
                neighbors.add(tmp);
            }
        }
        return neighbors;
    }
    /**
     * A helper method for find out if a position is on frame
     * @param P - the current position in the maze
     * @return true if position is on frame / false otherwise
     */
    private boolean IsFrame(Position P){
        int counter = 0;
        if (this.maze.getY() > P.getColumnIndex()+1 && P.getColumnIndex()+1 >= 0) {counter++;}
        if (this.maze.getY() > P.getColumnIndex()-1 && P.getColumnIndex()-1 >= 0) {counter++;}
        if (this.maze.getX() > P.getRowIndex()+1  && P.getRowIndex()+1 >= 0) {counter++;}
        if (this.maze.getX() > P.getRowIndex()-1 && P.getRowIndex()-1 >= 0) {counter++;}
        // For example, in a 3x3 maze the corner (0,0) has 2 neighbors inside and (0,1) has 3, so
        // both are on the frame. In a one-row or one-column maze every cell is.
        return counter < 4;//fewer than 4 neighbors inside the maze means P is on frame
    }

    /**
     * This counts in-bounds orthogonal neighbors whose value is 0. Diagonals are never counted.
     */
    private int countNeighborsvisited(Position P) {
        int counter = 0;
        //Right
        if ((P.getColumnIndex()+1) < this.maze.getY() && this.maze.getValue(new Position(P.getRowIndex(),P.getColumnIndex()+1)) == 0) {
            counter++;
        }
        //Left
        if ((P.getColumnIndex()-1) >= 0 && this.maze.getValue(new Position(P.getRowIndex(),P.getColumnIndex()-1)) == 0) {
            counter++;
        }
        //Down
        if ((P.getRowIndex()+1) < this.maze.getX() && this.maze.getValue(new Position(P.getRowIndex() + 1, P.getColumnIndex())) == 0) {
            counter++;
        }
        //Up
        if ((P.getRowIndex()-1) >= 0 && this.maze.getValue(new Position(P.getRowIndex() - 1, P.getColumnIndex())) == 0) {
            counter++;
        }
        return counter;
    }
    /**
     * a method for creating two on two maze
     */
    private void twoOntwo(){
        // Start and goal sit on one diagonal. One of the other two cells gets 1 and the other gets
        // 0, each way with chance 1/2.
        Random rn = new Random();
        int rnNum = rn.nextInt(2);
        //Case 1/1 - starting point on [0][0] + 50% location for each wall
        if (rnNum == 0) {
            this.maze.setStartPosition(new Position(0,0));
            this.maze.setFinishPosition(new Position(1,1));
            rnNum = rn.nextInt(2);//50% for 1/1
            this.maze.setValue(new Position(1,0), rnNum);
            this.maze.setValue(new Position(0,1), 1 - rnNum);
        }
        //Case 1/1 - starting point on [1][0] + 50% location for each wall
        else {
            this.maze.setStartPosition(new Position(1,0));
            this.maze.setFinishPosition(new Position(0,1));
            rnNum = rn.nextInt(2);//50% for 1/1
            this.maze.setValue(new Position(1,1), rnNum);
            this.maze.setValue(new Position(0,0), 1-rnNum);
        }
    }
}
