/*
 * Combines the given flows, and on each combined emission passes the first two latest values to
 * the transform, which can emit to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CombineTransformFlow<R>(
    private val array: Array<Flow<Any?>>,
    private val transform: suspend (FlowCollector<R>, Any?, Any?) -> Unit
) : Flow<R> {
	override suspend fun collect(collector: FlowCollector<R>) {
        combineTransform<Any?, R>(*array) {
            // Destructuring reads indices 0 and 1, so values from any flows beyond the second
            // never reach the transform.
            val (first, second) = it
            transform(this, first, second)
        }.collect(collector)
    }
}
