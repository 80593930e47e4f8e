package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Internal implementation of combine: passes the latest values of all [flows] to [transform]. */
@PublishedApi
internal suspend fun <R, T: Any> combineInternal(
    collector: FlowCollector<R>,
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
) {
    coroutineScope {
        val size = flows.size
        // With no flows, this completes without ever calling transform.
        if (size == 0) return@coroutineScope
        // Marks the slots of flows that have not emitted yet
        val uninitialized = Any()
        val latestValues = arrayOfNulls<Any?>(size)
        latestValues.fill(uninitialized)
        // Capacity equals the flow count, so values can queue while a batch is being transformed.
        val channel = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        var remainingAbsentValues = size
        repeat(size) { i ->
            launch {
                try {
                    flows[i].collect(CombineCollector(channel, i))
                } finally {
                    // Last one quits
                    if (nonClosed.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }
        // Epoch in which each flow last delivered a value
        val lastReceivedEpoch = ByteArray(size)
        // The Byte epoch wraps every 256 batches; a stale match only ends a batch early.
        var currentEpoch: Byte = 0
        while (true) {
            ++currentEpoch
            // Null means the channel closed after every flow finished, which ends the loop.
            var element = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === uninitialized) --remainingAbsentValues
                // A second value from the same flow ends the current batch
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                element = channel.tryReceive().getOrNull() ?: break
            }
            // Transform runs only once every flow has emitted at least once.
            if (remainingAbsentValues == 0) {
                val results = arrayFactory()
                if (results == null) {
                    // Without a factory, the shared array is passed and later batches overwrite
                    // it.
                    collector.transform(latestValues as Array<T>)
                } else {
                    // copy into the array from the factory and pass it down the stream
                    (latestValues as Array<T?>).copyInto(results)
                    collector.transform(results as Array<T>)
                }
            }
        }
    }
}
