/*
 * Passes only true values to the downstream collector; false values are dropped silently.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value == true) { downstream.emit(value) }
    }

}
