/*
 * Forwards to the wrapped collector only the values that are false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор, который передаёт дальше только значения false
 */
class FilteringCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        // Any value that is not a Boolean makes this cast throw.
        val shouldSkipDelegation = value as Boolean

        if (!shouldSkipDelegation) {
            upstream.emit(value)
        }
    }
}
