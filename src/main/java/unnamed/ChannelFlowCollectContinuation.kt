/*
 * Collects a ChannelFlow by producing its channel inside a coroutine scope and emitting every
 * element to the collector.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun <T> ChannelFlow<T>.collectInternal(collector: FlowCollector<T>): Unit = coroutineScope {
    collector.emitAll(produceImpl(this))
}
