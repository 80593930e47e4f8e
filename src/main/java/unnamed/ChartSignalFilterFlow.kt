package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a value only when af1.t accepts its g field. Rejected values are dropped, and order is
 * kept.
 */
class ChartSignalFilterFlow(
    private val upstream: Flow<af1>
) : Flow<af1> {
    override suspend fun collect(collector: FlowCollector<af1>) {
        upstream.collect(ChartSignalFilterCollector(collector))
    }

    private class ChartSignalFilterCollector(
        private val downstream: FlowCollector<af1>
    ) : FlowCollector<af1> {
        override suspend fun emit(value: af1) {
            if (af1.t(value.g)) {
                downstream.emit(value)
            }
        }
    }
}
