/*
 * Narrows an untyped stream to StartEvent values for the wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards only StartEvent values downstream
class ChartDataFilterCollector(
    private val collector: FlowCollector<StartEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and values of every other type are dropped without error.
        if (value is StartEvent) {
            collector.emit(value)
        }
    }
}
