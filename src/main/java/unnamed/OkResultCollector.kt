/*
 * Passes only ApiSuccess values on to the downstream collector and silently drops every other
 * value, including null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OkResultCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ApiSuccess<*>) {
            downstream.emit(value)
        }
    }
}
