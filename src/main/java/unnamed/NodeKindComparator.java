/*
 * Orders i01 descriptors by a fixed rank from 0 to 8, with higher ranks first, and breaks ties by
 * comparing the g values of their names.
 */
package unnamed;

import java.util.Comparator;

public final class NodeKindComparator implements Comparator {
    public static final NodeKindComparator INSTANCE = new NodeKindComparator();

    public static int rankOf(i01 descriptor) {
        if (i71.p(descriptor)) {
            return 8;
        }
        if (descriptor instanceof wp0) {
            return 7;
        }
        if (descriptor instanceof di4) {
            return ((di4) descriptor).s0() == null ? 6 : 5;
        }
        if (descriptor instanceof f12) {
            return ((f12) descriptor).s0() == null ? 4 : 3;
        }
        if (descriptor instanceof pc0) {
            return 2;
        }
        return descriptor instanceof uj6 ? 1 : 0;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        i01 first = (i01) o1;
        i01 second = (i01) o2;
        // Subtracting first from second puts higher ranks earlier; ranks stay within 0–8, so the
        // subtraction cannot overflow. Example: wp0 (7) against pc0 (2) gives -5.
        Integer result = Integer.valueOf(rankOf(second) - rankOf(first));
        if (result.intValue() == 0) {
            if (i71.p(first) && i71.p(second)) {
                result = 0;
            } else {
                ms3 name = first.getName();
                ms3 otherName = second.getName();
                int compareTo = name.g.compareTo(otherName.g);
                // Equal names map to null and end up as 0, as do two descriptors that both pass
                // i71.p.
                result = compareTo != 0 ? Integer.valueOf(compareTo) : null;
            }
        }
        return result != null ? result.intValue() : 0;
    }
}
