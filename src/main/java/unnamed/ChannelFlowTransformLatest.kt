/*
 * Applies a suspending transform to each upstream value and cancels the transform still running
 * for the previous value, so only the latest value's transform keeps emitting. Upstream is
 * collected inside a coroutine scope, and each value starts its own child job. The prior job is
 * cancelled and joined before the next starts, so at most one transform runs at a time. create
 * rebuilds the operator with a new context, capacity or overflow setting when it is fused with
 * other channel operators.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

internal class ChannelFlowTransformLatest<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    /**
     * Returns a copy with the same transform and upstream, changing only the channel settings the
     * base class passes in.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        coroutineScope {
            // Job for the most recent value; it stays null until the first value arrives.
            var previousFlow: Job? = null
            flow.collect { value ->
                // Stop the transform still running for the previous value before starting the next one.
                previousFlow?.apply {
                    cancel(ChildCancelledException())
                    // Joining waits until the cancelled transform has fully stopped, so two
                    // transforms never emit to the collector at once.
                    join()
                }
                // UNDISPATCHED runs the transform at once on this thread until its first
                // suspension, instead of waiting to be scheduled.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(collector, value)
                }
            }
        }
    }
}
