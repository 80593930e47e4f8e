/*
 * Turns WebSocket callbacks into events on one processor that subscribers can read. Each callback
 * wraps what it receives in an event: the socket on open, the message bytes or text, the close
 * code and reason, or the failure. It then emits that event in arrival order.
 */
package unnamed;

public final class WebSocketEventListener extends WebSocketListener {
    public final FlowableProcessor<WebSocketEvents.Event> events;

    public WebSocketEventListener() {
        FlowableProcessor processor = new PublishProcessor<>();
        // Callbacks may arrive on different threads. The serializing wrapper stops them from
        // calling onNext at the same time, as reactive streams require, and a fresh
        // PublishProcessor always gets wrapped.
        events = !(processor instanceof SerializedProcessor) ? new SerializedProcessor<>(processor) : processor;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        this.events.onNext(new WebSocketEvents.Event.OnConnectionOpened<>(webSocket));
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The bytes are copied into an array, so the event no longer depends on the ByteString.
        this.events.onNext(new WebSocketEvents.Event.OnMessageReceived(new Message.Bytes(bytes.toByteArray())));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        this.events.onNext(new WebSocketEvents.Event.OnMessageReceived(new Message.Text(text)));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Closing means the peer asked to close, and closed below means the socket is done. Both
        // carry the code and reason.
        this.events.onNext(new WebSocketEvents.Event.OnConnectionClosing(new ShutdownReason(code, reason)));
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        this.events.onNext(new WebSocketEvents.Event.OnConnectionClosed(new ShutdownReason(code, reason)));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Only the throwable is forwarded, and the response is dropped.
        this.events.onNext(new WebSocketEvents.Event.OnConnectionFailed(t));
    }
}
