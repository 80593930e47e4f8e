package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

class BetDurationFilterCollector(private val collector: FlowCollector<Duration>) : FlowCollector<Duration> {
    override suspend fun emit(value: Duration) {
        // Values that are not positive are dropped, and no replacement value is emitted in their
        // place.
        if (value.isPositive()) {
            collector.emit(value)
        }
    }
}
