package algorithms.search;

import java.util.LinkedList;
import java.util.Queue;

/**
 * The {@code BreadthFirstSearch} Search with diagonals
 * using queue
 */
public class BreadthFirstSearch extends ASearchingAlgorithm {

    @Override
    public AState search(ISearchable domain) {
        Queue<AState> queue = new LinkedList<>();
        return bfsSearch(domain, queue, true);
    }

    /**
     * @param domain is the set we want to build the solution to the given problem
     * @param queue the open states, in the order they are taken out
     * @param diagonals whether diagonal moves are allowed
     * @return the reached goal state, or the initial goal state if it was not reached
     */
     public AState bfsSearch(ISearchable domain, Queue<AState> queue, boolean diagonals) {
        // This relies on start, goal and visited being set by solve first. A state is marked
        // visited when queued, so each string form is queued once and keeps the cost and parent it
        // was first reached with.
        visited.add(start.toString());
        queue.add(start);
        while (!queue.isEmpty()) {
            current = queue.remove();
            // The goal test runs when a state is taken out, not when it is queued.
            if (current.equals(goal)) {
                return current;
            }
            successors = domain.getAllSuccessors(current, diagonals);
            for (AState tmp : successors) {
                if (!visited.contains(tmp.toString())) {
                    visited.add(tmp.toString());
                    queue.add(tmp);
                }
            }
        }
         // Here the queue ran out without reaching the goal, so the placeholder goal with no
         // parent is returned.
         return goal;
    }
    /**
     * @return algorithm name
     */
    @Override
    public String getName() {
        return "Breadth First Search";
    }

}
