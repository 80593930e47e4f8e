/*
 * Wraps outgoing request content so its body is read through a progress-reporting channel, while
 * length, type and headers pass straight through from the delegate.
 */
package unnamed

internal class ObservableContent(
    private val delegate: OutgoingContent,
    private val callContext: CoroutineContext,
    private val progressListener: suspend (Long, Long) -> Unit,
) : OutgoingContent.ReadChannelContent() {

    override val contentLength get() = delegate.contentLength

    override val contentType: ContentType? get() = delegate.contentType

    override val headers: Headers get() = delegate.headers

    /**
     * Built once at construction, so a protocol upgrade throws here and write-based content starts
     * its writer immediately.
     */
    private val body: ByteReadChannel = when (delegate) {
        is OutgoingContent.ByteArrayContent -> ByteReadChannel(delegate.bytes())
        is OutgoingContent.ProtocolUpgrade -> throw UnsupportedContentTypeException(delegate)
        is OutgoingContent.NoContent -> ByteReadChannel.Empty
        is OutgoingContent.ReadChannelContent -> delegate.readFrom()
        // Write-based content is piped through a channel so that it can be observed like the others
        is OutgoingContent.WriteChannelContent -> GlobalScope.writer(callContext, true) {
            delegate.writeTo(channel)
        }.channel
    }

    /**
     * Each call wraps the same body channel, which can be consumed only once.
     */
    override fun readFrom(): ByteReadChannel = body.observable(callContext, contentLength, progressListener)

}
