package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel

class RequestBodyTransform {

    suspend operator fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, body: Any) {
        val state = context.context
        val headers = state.headers

        if (headers["Accept"] == null) {
            headers.append("Accept", "*/*")
        }

        val contentType = headers["Content-Type"]?.let { ContentType.parse(it) }
        // A non-numeric Content-Length throws here; a missing header gives null, so a channel body
        // is sent with unknown length.
        val contentLength = headers["Content-Length"]?.toLong()

        // Any other body type returns early, so the Content-Type header stays and the body is not
        // replaced.
        val newBody = when (body) {
            is String -> TextContent(body, contentType ?: ContentType.Text.Plain)
            is ByteArray -> ByteArrayBody(contentType, body)
            is ByteReadChannel -> ByteReadPacketBody(contentLength, contentType, body)
            else -> null
        } ?: return

        // The wrapper now carries the type, so the header is dropped only once a wrapper exists.
        headers.remove("Content-Type")
        context.proceedWith(newBody)
    }

    private class ByteArrayBody(contentType: ContentType?, private val body: Any) : OutgoingContent.ByteArrayContent() {

        override val contentType: ContentType = contentType ?: ContentType.Application.OctetStream

        /**
         * Length comes from the array size, so a 12-byte array gives 12 whatever the
         * Content-Length header says.
         */
        override val contentLength: Long = (body as ByteArray).size.toLong()

        override fun bytes(): ByteArray = body as ByteArray
    }

    private class ByteReadPacketBody(
        override val contentLength: Long?,
        contentType: ContentType?,
        private val body: Any,
    ) : OutgoingContent.ReadChannelContent() {

        override val contentType: ContentType = contentType ?: ContentType.Application.OctetStream

        override fun readFrom(): ByteReadChannel = body as ByteReadChannel
    }
}
