/*
 * Passes on only false values to the wrapped collector; true values are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector2<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!(value as Boolean)) {
            upstream.emit(value)
        }
    }
}
