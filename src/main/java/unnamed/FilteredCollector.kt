package unnamed
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes only non-negative values on to the wrapped collector
 */
class FilteredCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero passes through; only values below zero are dropped silently.
        when (value >= 0) {
            true -> collector.emit(value = value)
            else -> Unit
        }
    }
}
