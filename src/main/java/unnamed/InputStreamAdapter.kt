/*
 * Presents a ByteChannel as a blocking InputStream. Each read call goes to
 * InputAdapterLoop.readBlocking, which hands the caller's buffer to the suspended loop and waits
 * for its byte count. The read methods and close are synchronized, so only one of them runs on the
 * stream at a time.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException

/** Blocking [InputStream] reading from the given [channel]. */
class InputStreamAdapter(parent: Job?, val channel: ByteChannel): InputStream() {
    /**
     * Construction fails when the current parking implementation is NoParking, because reads block
     * the calling thread.
     */
    init {
        check(Parking.current() !== NoParking)
        { "Using blocking primitives on this dispatcher is not allowed. " +
                "Consider using async channel instead or use blocking primitives in withContext(Dispatchers.IO) instead." }
    }
    val channelWriter = CompletableJob(parent)
    val loopAdapter = InputAdapterLoop(parent, this)
    /**
     * Created on the first single-byte read and reused by every later one.
     */
    var singleByteBuffer: ByteArray? = null

    @Throws(IOException::class)
    @Synchronized
    override fun close() {
        super.close()
        // Close cancels the channel and, if still unfinished, channelWriter. It then disposes the
        // loop's handle and resumes its end with a CancellationException.
        cancelChannel(channel)
        if (!channelWriter.isFinished()) {
            channelWriter.cancel(null)
        }
        val adapter = loopAdapter
        adapter.disposable?.dispose()
        adapter.end.resumeWith(Result.failure(CancellationException("Stream closed")))
    }

    @Synchronized
    override fun read(): Int {
        val buffer = singleByteBuffer ?: ByteArray(1).also {
            singleByteBuffer = it
        }
        val rc = loopAdapter.readBlocking(buffer, 0, 1)
        if (rc == -1) return -1
        kotlin.check(rc == 1) { "rc should be 1 or -1 but got $rc" }
        // Masking with 0xFF maps a byte such as -1 to 255, keeping -1 free to mean end of stream.
        return buffer[0].toInt().and(0xFF)
    }

    @Synchronized
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        loopAdapter.readBlocking(buffer, offset, length)

    override fun available(): Int = channel.availableForRead()
}
