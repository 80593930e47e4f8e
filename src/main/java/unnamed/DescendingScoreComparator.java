package unnamed;

import java.util.Comparator;

public final class DescendingScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Float value2 = (Float) ((KeyValuePair) second).value;
        Float value1 = (Float) ((KeyValuePair) first).value;

        // Arguments are swapped so higher Float values sort first.
        return SerializationUtilsKt2.compareNullable(value2, value1);
    }
}
