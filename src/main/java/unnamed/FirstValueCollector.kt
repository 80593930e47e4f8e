/*
 * Stores the first value matching predicate in result, then throws AbortFlowException to stop the
 * upstream collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FirstValueCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val result: Holder<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.value = value
            // The exception carries this collector as its owner.
            val exception = AbortFlowException(this)
            throw exception
        }
    }
}
