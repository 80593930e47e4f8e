package unnamed

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope

// Writer body that streams the outgoing content into the writer's channel
fun writeToChannelBlock(content: OutgoingContent): suspend WriterScope.() -> Unit = {
    (content as OutgoingContent.WriteChannelContent).writeTo(channel)
}
