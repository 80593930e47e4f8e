package unnamed;

import java.util.List;

/**
 * Probes a server with one WebSocket handshake. The socket is closed with normal-closure code 1000
 * once the outcome is known, and the result goes to the continuation.
 */
public final class SocketSessionListener extends WebSocketListener {
    public final CancellableContinuation<WebSocketServer> continuation;
    public final List<CancellableJob<WebSocketServer>> jobs;
    public final WebSocketServer server;

    public SocketSessionListener(WebSocketServer webSocketServer, CancellableContinuation<? super WebSocketServer> cancellableContinuation, List<? extends CancellableJob<WebSocketServer>> list) {
        this.server = webSocketServer;
        this.continuation = (CancellableContinuation<WebSocketServer>) cancellableContinuation;
        this.jobs = (List<CancellableJob<WebSocketServer>>) (List) list;
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        webSocket.close(1000, "NEED_TO_STOP");
        // A failure does not overwrite a result already recorded; only an unset flag becomes
        // false.
        if (this.server.connected == null) {
            this.server.connected = Boolean.FALSE;
        }
        this.continuation.d(th);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Only a handshake that reached the network records timing and resolves the continuation
        // here.
        if (response.networkResponse != null) {
            // Round trip time of the handshake
            this.server.elapsed = response.networkResponse.receivedResponseAtMillis - response.networkResponse.sentRequestAtMillis;
            ((RealWebSocket) webSocket).close(1000, "NEED_TO_STOP");
            this.server.connected = Boolean.TRUE;
            this.continuation.q(this.server);
            List<CancellableJob<WebSocketServer>> list = this.jobs;
            if (list != null) {
                // The first server to open cancels the other probes. A null list skips this step.
                for (CancellableJob<WebSocketServer> cancellableJob : list) {
                    cancellableJob.cancel(null);
                }
            }
        }
    }
}
