package algorithms.search;

/**
 * The {@code ISearchingAlgorithm} algorithm for search algorithm
 */
public interface ISearchingAlgorithm {
    /**
     * by passing a searchable object to any search algorithm
     * @param domain is the set we want to build the solution to the given problem
     * @return the state that has the goal position
     */
    AState search(ISearchable domain); // This method returns the found AState itself (if reached) and it is possible to run a method named getCameFrom (return type: AState) in order to get the path backwards.
    /**
     * @param domain is the set we want to build the solution to the given problem
     * @return a Solution object.
     */
    Solution solve(ISearchable domain);
    /**
     * @return return the name of the Searching algorithm
     */
    String getName();
    /**
     * @return return the number of nodes that were evaluated during search
     * */
    int getNumberOfNodesEvaluated();
}
