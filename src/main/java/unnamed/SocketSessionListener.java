/*
 * Probes a WebSocket server once and reports the outcome to a suspended caller. Each callback
 * closes the socket right away with normal closure code 1000, records on the shared server object
 * whether it connected, and resumes the continuation. A successful open also stores the handshake
 * round-trip time and cancels the deferred jobs passed in.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Deferred;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

public final class SocketSessionListener extends WebSocketListener {
    public final CancellableContinuation<WebSocketServer> continuation;
    public final List<Deferred<WebSocketServer>> jobs;
    public final WebSocketServer server;

    public SocketSessionListener(WebSocketServer webSocketServer, CancellableContinuation<? super WebSocketServer> cancellableContinuation, List<? extends Deferred<WebSocketServer>> list) {
        this.server = webSocketServer;
        this.continuation = (CancellableContinuation<WebSocketServer>) cancellableContinuation;
        this.jobs = (List<Deferred<WebSocketServer>>) (List) list;
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        webSocket.close(1000, "NEED_TO_STOP");
        // Only sets the flag when nothing is recorded yet, so a failure after a successful open
        // keeps connected at TRUE.
        if (this.server.connected == null) {
            this.server.connected = Boolean.FALSE;
        }
        // The caller's suspended await receives th as an exception.
        this.continuation.resumeWith(ResultKt.createFailure(th));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Without a network response the open is ignored: nothing is recorded and the continuation
        // is not resumed here.
        if (response.networkResponse() != null) {
            // Round trip time of the handshake
            this.server.elapsed = response.networkResponse().receivedResponseAtMillis() - response.networkResponse().sentRequestAtMillis();
            ((RealWebSocket) webSocket).close(1000, "NEED_TO_STOP");
            this.server.connected = Boolean.TRUE;
            this.continuation.resumeWith(this.server);
            List<Deferred<WebSocketServer>> list = this.jobs;
            // The jobs list may be null, in which case nothing is cancelled.
            if (list != null) {
                for (Deferred<WebSocketServer> cancellableJob : list) {
                    cancellableJob.cancel(null);
                }
            }
        }
    }
}
