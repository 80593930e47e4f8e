/*
 * Collects upstream values and runs the predicate for each one with the downstream collector as
 * receiver. Collection stops at the first false result. The wrapper emits nothing itself, so any
 * output comes from the predicate.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformWhileContinuation<T>(
    private val upstream: Flow<T>,
    private val predicate: suspend FlowCollector<T>.(T) -> Boolean
) {

    suspend fun run(collector: FlowCollector<T>) {
        // Aborts the upstream collection as soon as the predicate returns false
        val wrapper = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (!predicate(collector, value)) {
                    // The wrapper is recorded as owner so that the catch below can recognise this
                    // abort.
                    val exception = AbortFlowException(this)
                    throw exception
                }
            }
        }
        try {
            upstream.collect(wrapper)
        } catch (e: AbortFlowException) {
            // Only this wrapper's abort ends quietly; aborts owned by other collectors are
            // rethrown.
            if (e.owner !== wrapper) throw e
        }
    }
}
