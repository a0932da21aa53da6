/*
 * Adapts a Maze grid to the ISearchable interface so the search algorithms can walk it as
 * MazeState nodes. Start and goal states are built new on each call, with cost 0 and no
 * predecessor. getAllSuccessors returns the free neighbors (value 0) of a state, each linked back
 * to it and charged 10 more for a straight step or 15 for a diagonal one. A diagonal is offered
 * only when at least one of its two adjacent straight neighbors is free.
 */
package algorithms.search;

import algorithms.mazeGenerators.Maze;
import algorithms.mazeGenerators.Position;

import java.util.ArrayList;

/**
 * The {@code SearchableMaze} search a solution in a maze
 */
public class SearchableMaze implements ISearchable {

    /**
     * The grid read by every call; a cell with value 0 is free and any other value blocks.
     */
    private Maze maze;
    public SearchableMaze(Maze maze) {
        this.maze = maze;
    }
    /*
     * return the start position
     */
    @Override
    public AState getStartState() { return new MazeState(maze.getStartPosition(),0, null); }
    /*
     * return the goal position
     */
    @Override
    public AState getGoalState() { return new MazeState(maze.getGoalPosition(),0,null); }
    /*
     * @param s is a position on the maze
     * @param diagonals whether diagonal successors are added too
     * return an array list of successors up, down, right and left if possible, and diagonal ones first when allowed
     */
    @Override
    public ArrayList<AState> getAllSuccessors(AState s, boolean diagonals) {
        Position P = s.getState();
        ArrayList<AState> lst = new ArrayList<AState>();
        // These flags record which straight neighbors were free, so the straight checks must run
        // before the diagonal ones that read them.
        boolean up = false;
        boolean down = false;
        boolean right = false;
        boolean left = false;
        Position pos;

        if(P.getRowIndex()-1 >= 0 ) {//up
            pos = new Position(P.getRowIndex()-1,P.getColumnIndex());
            if(maze.getValue(pos) == 0){
                // Cost accumulates along the path: a cell two straight steps from the start gets
                // cost 20, and one straight plus one diagonal step gets 25.
                lst.add(new MazeState(pos,s.getCost() + 10, s));//compute the distances
                up = true;
            }
        }
        if(P.getColumnIndex()+1 <= maze.getY()-1) {
            pos = new Position(P.getRowIndex(),P.getColumnIndex()+1);
            if(maze.getValue(pos) == 0 ){ //right
                lst.add(new MazeState(pos,s.getCost() + 10, s));
                right = true;
            }
        }
        if(P.getRowIndex()+1 <= maze.getX()-1) {//down
            pos = new Position(P.getRowIndex()+1,P.getColumnIndex());
            if(maze.getValue(pos) == 0 ){
                lst.add(new MazeState(pos,s.getCost() + 10, s));//compute the distances
                down = true;
            }
        }
        if(P.getColumnIndex()-1 >= 0) {//left
            pos = new Position(P.getRowIndex(),P.getColumnIndex()-1);
            if(maze.getValue(pos) == 0 ){
                lst.add(new MazeState(pos,s.getCost() + 10, s));
                left = true;
            }
        }
        // Example: if the cell above is a wall but the cell to the left is free, the up-left cell
        // is still offered, at the parent's cost plus 15.
        if(diagonals) {
            if (P.getRowIndex() - 1 >= 0 && P.getColumnIndex() - 1 >= 0) {
                if (up || left) {
                    pos = new Position(P.getRowIndex() - 1, P.getColumnIndex() - 1);
                    if (maze.getValue(pos) == 0) {
                        // Diagonals are put at index 0, so they come out reversed: up-right,
                        // down-right, down-left, up-left, then the straight moves in up, right,
                        // down, left order.
                        lst.add(0, new MazeState(pos, s.getCost() + 15, s));
                    }
                }
            }
            if (P.getRowIndex() + 1 <= maze.getX() - 1 && P.getColumnIndex() - 1 >= 0) {
                if (down || left) {
                    pos = new Position(P.getRowIndex() + 1, P.getColumnIndex() - 1);
                    if (maze.getValue(pos) == 0) {
                        lst.add(0, new MazeState(pos, s.getCost() + 15, s));
                    }
                }
            }
            if (P.getRowIndex() + 1 <= maze.getX() - 1 && P.getColumnIndex() + 1 <= maze.getY() - 1) {
                if (down || right) {
                    pos = new Position(P.getRowIndex() + 1, P.getColumnIndex() + 1);
                    if (maze.getValue(pos) == 0) {
                        lst.add(0, new MazeState(pos, s.getCost() + 15, s));
                    }
                }
            }
            if (P.getRowIndex() - 1 >= 0 && P.getColumnIndex() + 1 <= maze.getY() - 1) {
                if (up || right) {
                    pos = new Position(P.getRowIndex() - 1, P.getColumnIndex() + 1);
                    if (maze.getValue(pos) == 0) {
                        lst.add(0, new MazeState(pos, s.getCost() + 15, s));
                    }
                }
            }
        }
        // Empty when no neighbor is free.
        return lst;
    }

}
