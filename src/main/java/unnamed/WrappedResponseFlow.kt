/*
 * Presents upstream responses as ApiSuccess results by wrapping each value through
 * WrappedResponseCollector on every collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedResponseFlow(private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(WrappedResponseCollector(collector))
    }
}
