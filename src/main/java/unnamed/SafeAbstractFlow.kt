/*
 * Wraps the collector in a SafeCollector bound to the caller's coroutine context and hands it to
 * the ResponseFlow block.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

abstract class SafeAbstractFlow<T> : Flow<T>, CancellableFlow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as ResponseFlow<T>).block(safeCollector)
        } finally {
            // Because this runs in finally, release happens even when the block throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
