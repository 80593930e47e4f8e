/*
 * Orders ModifierSet entries by their order field, ascending. Integer.compare avoids the overflow
 * that subtracting the two values could cause.
 */
package unnamed;

import java.util.Comparator;

public final class ModifierComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ModifierSet.Entry firstEntry = (ModifierSet.Entry) first;
        ModifierSet.Entry secondEntry = (ModifierSet.Entry) second;
        return Integer.compare(firstEntry.order, secondEntry.order);
    }

}
