/*
 * Sorts Map entries by Float value, largest first, because the arguments are swapped: 0.9 precedes
 * 0.4, and null values sort last.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Float value2 = (Float) ((Map.Entry) second).getValue();
        Float value1 = (Float) ((Map.Entry) first).getValue();

        return ComparisonsKt.compareValues(value2, value1);
    }
}
