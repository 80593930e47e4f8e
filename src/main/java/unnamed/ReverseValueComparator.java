/*
 * Puts TradingAsset items whose isSupportedByIndicatorsBackend is true before those where it is
 * false, by swapping the arguments to compareValues.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReverseValueComparator<T> implements Comparator {

	@Override
	public final int compare(Object obj, Object obj2) {
		return ComparisonsKt.compareValues(
		((TradingAsset) obj2).isSupportedByIndicatorsBackend, 
		((TradingAsset) obj).isSupportedByIndicatorsBackend);
	}
}
