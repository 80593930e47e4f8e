/*
 * Tags each emitted value with a fixed index and sends it into a shared channel.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class CombineCollector<T>(
private val channel: SendChannel<IndexedValue<Any?>>,
private val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        // Yields, letting other coroutines run.
        yield()
    }
}
