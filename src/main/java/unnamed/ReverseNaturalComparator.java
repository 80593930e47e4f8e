/*
 * Orders Comparable values largest first by swapping the operands of compareTo.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseNaturalComparator
        implements Comparator<Comparable<Object>> {
    public static final ReverseNaturalComparator INSTANCE = new ReverseNaturalComparator();

    @Override
    public final int compare(Comparable a, Comparable b) {
        // Example: compare(1, 2) returns 2.compareTo(1), which is positive, so 2 sorts before 1.
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing a reverse order returns the natural-order singleton instead of wrapping this
        // comparator.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
