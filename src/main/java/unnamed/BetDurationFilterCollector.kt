package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BetDurationFilterCollector(private val collector: FlowCollector<Duration>) : FlowCollector<Duration> {
    override suspend fun emit(value: Duration) {
        // Values failing Duration.t are dropped, and no replacement value is emitted in their
        // place.
        if (Duration.t(value.g)) {
            collector.emit(value)
        }
    }
}
