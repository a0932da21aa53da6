package algorithms.search;

import java.util.PriorityQueue;

/**
 * The {@code BestFirstSearchNoDiagonals} Search with no diagonals
 * using heuristic evaluation
 */
public class BestFirstSearchNoDiagonals extends BreadthFirstSearch {

    @Override
    public AState search(ISearchable domain) {
        // Same order as BestFirstSearch, but passing false keeps the successors orthogonal only.
        PriorityQueue<AState> open = new PriorityQueue<>(new AStateComperator());
        return bfsSearch(domain, open, false);
    }
    /**
     * @return algorithm name
     */
    @Override
    public String getName() {
        return "Best First Search No Diagonals";
    }
}
