package algorithms.search;

import algorithms.mazeGenerators.Position;

import java.io.Serializable;

/**
 * The {@code AState} abstract state of a searchable problem
 */
public abstract class AState implements Serializable {
    protected int cost; // the cost of the path from the start to this state
    protected AState cameFrom; // the state this state was reached from, null for the start

    public AState(int cost, AState cameFrom) {
        this.cost = cost;
        this.cameFrom = cameFrom;
    }
    /*
     * @return the position this state stands for
     */
    public abstract Position getState();

    public int getCost() {
        return cost;
    }

    public AState getCameFrom() {
        return cameFrom;
    }
    /*
     * two states are equal when they stand for the same position, whatever the path to them
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AState && getState().equals(((AState) o).getState());
    }

    @Override
    public int hashCode() {
        // Hashes by position alone, like equals, so states reached by different paths count as one
        // in a hash set.
        return getState().hashCode();
    }

    public String toString() {
        // Prints the position, such as {2,3}, which is the form the search tests compare paths by.
        return getState().toString();
    }
}
