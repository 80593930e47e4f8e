/*
 * On every emission, runs the action with the state flow's current value rather than the emitted
 * one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SubscribeCollector(
    private val action: suspend (Any?) -> Unit,
    private val holder: StateFlow<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(holder.value)
    }
}
