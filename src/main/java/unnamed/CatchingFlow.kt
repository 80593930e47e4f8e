/*
 * Passes upstream values to the collector and, if collectCatching returns a throwable, calls the
 * handler with that same collector and the throwable.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val handler: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Returns the exception thrown by the upstream, or null
        val t = upstream.collectCatching(collector)
        if (t != null) {
            handler(collector, t)
        }
    }
}
