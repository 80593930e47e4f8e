package unnamed;

import java.util.Comparator;

public final class ReverseValueComparator<T> implements Comparator {

	@Override
	public final int compare(Object obj, Object obj2) {
		// The arguments are swapped, which gives the reverse of compareNullable's order.
		return SerializationUtilsKt2.compareNullable(
		((TradingAsset) obj2).isSupportedByIndicatorsBackend, 
		((TradingAsset) obj).isSupportedByIndicatorsBackend);
	}
}
