/*
 * Unwraps each ValueHolder<Double> and passes the bare Double to the wrapped collector; ValueFlow
 * creates one for each collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(
    private val collector: FlowCollector<Double>
) : FlowCollector<ValueHolder<Double>> {
    override suspend fun emit(value: ValueHolder<Double>) {
        collector.emit(value.value)
    }
}
