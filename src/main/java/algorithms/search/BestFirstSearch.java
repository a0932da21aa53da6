package algorithms.search;

import java.util.PriorityQueue;

/**
 * The {@code BestFirstSearch} Search with diagonals
 * using heuristic evaluation
 */
public class BestFirstSearch extends BreadthFirstSearch {

    @Override
    public AState search(ISearchable domain) {
        // States leave the queue in AStateComperator order instead of first-in-first-out, with
        // diagonal moves allowed.
        PriorityQueue<AState> open = new PriorityQueue<>(new AStateComperator());
        return bfsSearch(domain, open, true);
    }

     /**
     * @return algorithm name
     */
    @Override
    public String getName() {
        return "Best First Search";
    }
}
