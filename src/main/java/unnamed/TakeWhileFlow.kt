/*
 * Wraps the downstream collector in a TakeWhileCollector with the predicate and collects upstream
 * through it. An AbortFlowException whose owner is that wrapper ends collection normally; any
 * other exception propagates.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileFlow<T>(
    private val upstream: Flow<T>,
    private val predicate: suspend (T) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val collector = TakeWhileCollector(predicate, collector)
        try {
            upstream.collect(collector)
        } catch (e: AbortFlowException) {
            // Only an abort raised by this collector ends collection quietly
            if (e.owner != collector) throw e
        }
    }
}
