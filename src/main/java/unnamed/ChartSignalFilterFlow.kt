package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

/**
 * Forwards a value only when it is positive. Rejected values are dropped, and order is kept.
 */
class ChartSignalFilterFlow(
    private val upstream: Flow<Duration>
) : Flow<Duration> {
    override suspend fun collect(collector: FlowCollector<Duration>) {
        upstream.collect(ChartSignalFilterCollector(collector))
    }

    private class ChartSignalFilterCollector(
        private val downstream: FlowCollector<Duration>
    ) : FlowCollector<Duration> {
        override suspend fun emit(value: Duration) {
            if (value.isPositive()) {
                downstream.emit(value)
            }
        }
    }
}
