/*
 * Forwards the token of each AccountTypeName downstream, skipping null names and null tokens.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TokenCollector<T>(
    private val downstream: FlowCollector<String>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as AccountTypeName?)?.token?.let {
            downstream.emit(it)
        }
    }
}
