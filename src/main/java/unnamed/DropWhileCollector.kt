/*
 * Drops values while the predicate holds, then passes the first failing value and every later one
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DropWhileCollector<T>(
    private val state: BooleanHolder,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (state.value) {
            downstream.emit(value)
            return
        }

        if (predicate(value)) return

        // Set before emitting, so later values skip the predicate.
        state.value = true
        downstream.emit(value)
    }
}
