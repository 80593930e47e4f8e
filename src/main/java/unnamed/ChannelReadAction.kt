/*
 * Wraps one read from the reader into a buffer, storing the returned count in the shared IntRef
 * and rethrowing socket timeouts as the request-aware exception ViewModelScopeHelper builds.
 */
package unnamed

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref.IntRef

class ChannelReadAction(
    private val stream: IntRef,
    private val reader: ByteSourceReader,
    private val requestData: HttpRequestData
) : (ByteBuffer) -> Unit {
    override fun invoke(buffer: ByteBuffer) {
        try {
            stream.element = reader.read(buffer)
        } catch (cause: Throwable) {
            throw if (cause is SocketTimeoutException) ViewModelScopeHelper.socketTimeoutException(requestData, cause) else cause
        }
    }
}
