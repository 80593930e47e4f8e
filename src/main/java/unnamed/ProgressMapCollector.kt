/*
 * Unwraps each ApiResult.Success and forwards only its held value to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResult.Success as ValueHolder

class ProgressMapCollector (private val downstream: FlowCollector<Any?>) : FlowCollector<ValueHolder<*>> {

    override suspend fun emit(value: ValueHolder<*>) {
        downstream.emit(value = value.value)
    }
}
