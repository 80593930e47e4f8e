/*
 * Runs the action on each state value and suspends until cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

suspend fun subscribeCoroutine(state: StateFlow<Any?>, action: suspend (Any?) -> Unit)  {
    state.collect(collector = SubscribeCollector(action = action, holder = state))
}
