package algorithms.search;

import java.util.ArrayList;

/**
 * The {@code ISearchable} searching algorithm
 */
public interface ISearchable {
    /*
    @return The start state
     */
    AState getStartState(); // returns start state
    /*
    @return The goal state
    */
    AState getGoalState(); //returns the goal (end/target state)
    /*
    @return The ArrayList of all possible successors
    */
    ArrayList<AState> getAllSuccessors(AState s, boolean diagonals); //retrieves all possible successors
}
