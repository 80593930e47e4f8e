package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, combined by [transform] each time either emits (once both have
 * emitted).
 */
class CombinedRatingFlow<A, B, R>(
    private val first: Flow<A>,
    private val second: Flow<B>,
    private val transform: suspend (A, B) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) =
        combine(first, second, transform).collect(collector)
}
