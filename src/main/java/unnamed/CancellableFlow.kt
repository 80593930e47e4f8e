/*
 * Wraps a flow so that each upstream value is passed on only while the collecting coroutine is
 * active; otherwise ensureActive throws CancellationException and collection stops.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancellableFlowImpl<T>(
    private val upstream: Flow<T>
) : CancellableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            currentCoroutineContext().ensureActive() // Проверка состояния корутины
            collector.emit(value)
        }
    }

}
