/*
 * Passes only true values downstream and drops false values without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TrueVisibilityCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
