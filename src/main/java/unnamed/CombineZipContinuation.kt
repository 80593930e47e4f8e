/*
 * Combines the first two array values through a suspending transform and emits the result; arrays
 * shorter than two throw.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CombineZipContinuation<T, R>(
    private val transform: suspend (T, T) -> R,
) {
    suspend fun execute(collector: FlowCollector<R>, values: Array<T>) {
        val result = transform(values[0], values[1])
        collector.emit(result)
    }
}
