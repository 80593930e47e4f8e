/*
 * Forwards each value downstream while the upstream predicate returns true; the first rejected
 * value throws AbortFlowException carrying this collector, ending collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class TakeWhileFlow(
    private val upstream: suspend (Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val takeNext = upstream(value)
        if (takeNext) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
