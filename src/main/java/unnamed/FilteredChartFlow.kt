/*
 * Wraps a Boolean flow so that collectors receive only its true values, in upstream order, and
 * every false value is silently dropped.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredChartFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ChartFilterCollector(collector))
    }

    private class ChartFilterCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // A false value is not forwarded, so nothing reaches downstream.
            if (value) {
                downstream.emit(value)
            }
        }
    }
}
