/*
 * Merges several flows into one channel-backed flow. Each collection launches one child coroutine
 * per source flow in the producer scope, and every child sends into the same channel, so values
 * interleave in arrival order with no ordering between sources. The producer completes only once
 * all children finish, and an empty iterable yields a flow that completes without emitting.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch

internal class LimitedFlowMerge<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * The iterable is walked again on each collection; a failure in one child cancels the shared
     * scope and with it the other sources.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        val finalCollector = SendingCollector(scope)
        flows.forEach {flow ->
            scope.launch {
                flow.collect(finalCollector)
            }
        }
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        super.produceImpl(scope)

    /**
     * Used by channel fusion operators such as buffer or flowOn to build a copy with the same
     * sources and new channel settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = LimitedFlowMerge(flows, context, capacity, onBufferOverflow)
}
