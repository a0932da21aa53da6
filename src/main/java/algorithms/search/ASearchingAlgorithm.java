package algorithms.search;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The {@code ASearchingAlgorithm} abstract class for a searchable
 */
public abstract class ASearchingAlgorithm implements ISearchingAlgorithm {
    protected Solution solution = new Solution(); // the path found
    /**
     * Two states with the same string form count as one, whatever their cost or parent.
     */
    protected HashSet<String> visited; // visited states, by their string form
    protected List<AState> successors; // list of the successors
    protected AState start;
    protected AState goal;
    protected AState current;

    /*
     * generic method for all searching algorithms
     * @param domain is the set we want to build the solution to the given problem
     */
    @Override
    public Solution solve(ISearchable domain) {
        // All fields are reset on each solve, so getNumberOfNodesEvaluated reports the latest
        // solve only.
        visited = new HashSet<>();
        successors = new ArrayList<>();
        solution = new Solution(); // the path found
        start = domain.getStartState();
        goal = domain.getGoalState();
        // search starts from the goal state got just above. If the goal is not reached, that state
        // comes back unchanged.
        goal = search(domain);
        current = goal;
        ArrayList<AState> reverse = new ArrayList<>(); // Add the states in backward (From target to start)
        /*Walk back from the goal state to the state it was reached from*/
        while (current != null) {
            reverse.add(current);
            current = current.getCameFrom(); // Run method getCameFrom to get the state of the maze 1 step backwards
        }
        // An unreached goal has no path back, so the walk ends on the goal itself and the result
        // is empty. When the start is the goal, the path is that one state.
        if (!start.equals(reverse.get(reverse.size()-1))) {  // If the path doesn't lead back to the start, there is no solution, return empty solution
            return new Solution();
        }
        /*Adding the solution in correct order (from the start to the goal) to return it as a path*/
        for(int i = reverse.size()-1; i >= 0; i--) {
            solution.addAState(reverse.get(i));
        }
        return solution;
    }
    /*
     * @return the number of nodes evaluated (size of HashSet)
     */
    @Override
    public int getNumberOfNodesEvaluated() {

        return visited.size();
    }

}
