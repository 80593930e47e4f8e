package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Job

/**
 * Copies from the reader into the channel until the stream closes, the Job stops being active, or
 * a read returns a negative count; use closes the stream afterwards.
 */
internal suspend fun WriterScope.pumpChannel(stream: ByteSourceReader, coroutineContext: CoroutineContext, requestData: HttpRequestData) = stream.use {
    // Shared with each ChannelReadAction, which stores the latest read count here.
    val offset = IntRef()

    while (stream.isOpen() && coroutineContext[Job]?.isActive == true) {
        if (offset.element < 0) break

        channel.write(1, ChannelReadAction(offset, stream, requestData))
    }
}
