package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits all the elements received from the given [channel] to this collector.
 *
 * When [consume] is true, the channel is cancelled once it is closed or emitting fails.
 */
internal suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>, consume: Boolean) {
    if (this is FailedCollector) throw error
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A close with an error rethrows it; a normal close just ends emission.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (ex: Throwable) {
        cause = ex
        throw ex
    } finally {
        // Other errors are wrapped so cancel gets a CancellationException keeping the original as
        // cause.
        if (consume) channel.cancel(cause?.let { it as? CancellationException ?: CancellationException(it.message, it) })
    }
}
