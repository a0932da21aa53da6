package algorithms.search;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The {@code Solution}  State
 * the state to return to the client as a solution to the given problem
 */
public class Solution implements Serializable {

    /**
     * solve fills the path from start to goal. It stays empty when no path was found.
     */
    private ArrayList<AState> path = new ArrayList<>();
    /*
     * Adds a searchable state
     * @param s the state to add
     */
    public  void addAState(AState s) { path.add(s); }
    /*
     * Return the solutions path
     * @return arrayList
     */
    public ArrayList<AState> getSolutionPath() {
        // This returns the list itself, so changing it changes this solution.
        return this.path;
    }
}
