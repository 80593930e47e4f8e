/*
 * Forwards each emitted string downstream unless it equals "0", which is dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringCollector<T>(
    private val downstream: FlowCollector<String>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item = value as String
        if (item != "0") {
            downstream.emit(item)
        }
    }
}
