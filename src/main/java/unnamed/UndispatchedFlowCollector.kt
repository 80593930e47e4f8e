package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

// Emits into the downstream collector within the given context without dispatching
class UndispatchedFlowCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Captured once at construction and reused by every emit.
     */
    private val threadContextState = captureThreadContext(emitContext)
    /**
     * Built once so emit does not create a new lambda on each call.
     */
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        runInContextUndispatched(emitContext, value, threadContextState, emitRef)
    }
}
