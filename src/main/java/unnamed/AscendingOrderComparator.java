package unnamed;

import java.util.Comparator;

public final class AscendingOrderComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		// Uses compareNullable's order as it is, without reversing.
		return SerializationUtilsKt2.compareNullable(((IndicatorState) obj).order, ((IndicatorState) obj2).order);
	}
}
