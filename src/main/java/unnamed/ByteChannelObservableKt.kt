/*
 * Wraps a ByteReadChannel in a new channel that copies its bytes through a pooled buffer inside a
 * GlobalScope writer. After each chunk, listener receives the total bytes copied so far and the
 * content length, or -1 when the length is unknown.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

fun ByteReadChannel.observable(
    context: CoroutineContext,
    contentLength: Long?,
    listener: suspend (Long, Long) -> Unit
): ByteReadChannel = GlobalScope.writer(context, true) {
    val reader = this@observable
    val buffer = ByteArrayPool.borrow()
    try {
        val finalLength = contentLength ?: -1L
        var bytesCopied: Long = 0

        while (!reader.isClosedForRead) {
            val bytesRead = reader.readAvailable(buffer, 0, buffer.size)
            channel.writeFully(buffer, 0, bytesRead)
            bytesCopied += bytesRead
            listener(bytesCopied, finalLength)
        }

        val closedCause = reader.closedCause
        // Passing the source's cause through makes a source failure reach readers of the returned
        // channel, while a null cause closes it normally.
        channel.close(closedCause)
        // Report once even when nothing was copied
        if (closedCause == null && bytesCopied == 0L) {
            listener(bytesCopied, finalLength)
        }
    } finally {
        ByteArrayPool.recycle(buffer)
    }
}.channel
