package algorithms.search;

import java.util.Stack;

/**
 * The {@code DepthFirstSearch} Search with diagonals
 * using stack
 */
public class DepthFirstSearch extends ASearchingAlgorithm{

    /*
     * @param domain is the set we want to build the solution to the given problem
     * @return the cheapest reached goal state, or the initial goal state if it was not reached
     */
    @Override
    public AState search(ISearchable domain) {
        Stack<AState> stack = new Stack<>();
        stack.push(start);
        while (!stack.isEmpty()) {
            current = stack.pop();
            // A state can be pushed several times, but only its first pop expands it.
            if (!visited.contains(current.toString())) {
                visited.add(current.toString());
                successors = domain.getAllSuccessors(current, true);
                // Successors are pushed in reverse so the first one in the list is popped first.
                for (int i = successors.size()-1; 0 <= i; i--) {
                    stack.push(successors.get(i));
                }
            }
            // The search does not stop at the goal. Every popped copy of the goal is compared, and
            // the cheapest one is kept.
            if (current.equals(goal)) {
                // No parent means the goal is still the placeholder from getGoalState.
                if (goal.getCameFrom() == null) { // First time the goal is reached
                    goal = current;
                } else if (goal.getCost() > current.getCost()) { // Keep the cheaper path to the goal
                    goal = current;
                }
            }
        }
        return goal;
    }
    /**
     * @return algorithm name
     */
    @Override
    public String getName() {
        return "Depth First Search";
    }
}
