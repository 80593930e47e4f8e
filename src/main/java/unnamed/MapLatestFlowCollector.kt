/*
 * Applies the transform to one value and emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapLatestFlowCollector<T, R> internal constructor(
    private val transform: suspend (T) -> R
) {

    suspend operator fun invoke(collector: FlowCollector<R>, value: T) {
        collector.emit(
            value = transform(value)
        )
    }
}
