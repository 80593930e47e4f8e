/*
 * Passes the collector straight to the operator's flowCollect instead of its collect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

suspend fun <T : Any> ChannelFlowOperator<T, T>.collectUndispatched(
    flowCollector: FlowCollector<T>
) {
    flowCollect(flowCollector)
}
