/*
 * Opens an OkHttp WebSocket to one server and suspends until the continuation, handed to a
 * SocketSessionListener with the other servers' deferred results, is resumed with a server or
 * null.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

class WebSocketBestSelectorCheckTimeJob(
    private val webSocketBestSelector: WebSocketBestSelector<*, *>,
    private val webSocketServer: WebSocketServer,
    private val servers: Ref.ObjectRef<List<Deferred<WebSocketServer>>>
) {

    suspend fun execute(): WebSocketServer? {
        // The list is read once, before suspending, so the listener does not see later
        // reassignments of the Ref.
        val s = servers.element
        return suspendCancellableCoroutine { cont ->
            val set = SocketSessionListener(
                webSocketServer,
                cont,
                s
            )
            val request: Request = Request.Builder().run {
                url(PlatformUrl.rewrite(webSocketServer.url))
                addHeader("origin", webSocketBestSelector.originProvider.getWebSocketServers())
                build()
            }
            // A new OkHttpClient is built for each call; newWebSocket connects asynchronously and
            // reports to the listener.
            OkHttpClient().newWebSocket(request, set)
        }
    }
}
