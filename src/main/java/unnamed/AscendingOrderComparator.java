/*
 * Orders IndicatorState items by getOrder() ascending, and compareValues places null orders first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingOrderComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return ComparisonsKt.compareValues(((IndicatorState) obj).getOrder(), ((IndicatorState) obj2).getOrder());
	}
}
