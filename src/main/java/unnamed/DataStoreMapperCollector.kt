/*
 * Turns each emitted string into an AccountTypeName and forwards null unchanged to the downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DataStoreMapperCollector<T>(
    private val downstream: FlowCollector<AccountTypeName?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emitValue = (value as String?)?.let {
            AccountTypeName(it)
        }
        downstream.emit(emitValue)
    }
}
