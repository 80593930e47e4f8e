/*
 * Turns a flow of ValueHolder<Double> into a plain Double flow. Each collect call collects the
 * upstream again through a new ValueCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValueFlow(
    private val upstream: Flow<ValueHolder<Double>>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(ValueCollector(collector))
    }
}
