package algorithms.search;

import java.util.Comparator;

/**
 * The {@code AStateComperator} puts the cheapest state first
 */
public class AStateComperator implements Comparator<AState> {
    @Override
    public int compare(AState a, AState b) {
        // Integer.compare avoids the overflow a plain subtraction of costs could hit.
        return Integer.compare(a.getCost(), b.getCost());
    }
}
