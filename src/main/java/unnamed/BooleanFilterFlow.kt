/*
 * Passes only true values from the input flow to the downstream collector and drops false ones;
 * each collect call collects the input again through a new filtering collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(private val input: Flow<Boolean>) : Flow<Boolean> {

    class BooleanFilterCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        input.collect(BooleanFilterCollector(collector))
    }
}
