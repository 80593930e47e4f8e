/*
 * Subscriber that feeds a websocket stream into the state manager. Each event is wrapped in
 * SocketStates.KillCode.Event and dispatched, and completion dispatches KillCode.Completed. Errors
 * are not dispatched; they are rethrown to whoever called onError.
 */
package unnamed;

public final class WebSocketEventSubscriber extends ReactiveSubscriber {
    public final StateKeys.StateKeysAccessors stateManager;

    @Override
    public void onComplete() {
        this.stateManager.dispatch(SocketStates.KillCode.Completed.INSTANCE);
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            Intrinsics.f(throwable, "throwable");
            // The throwable is thrown and caught only to pass it to sneakyThrow, which rethrows it
            // unchanged, even when it is a checked exception.
            throw throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNext(Object obj) {
        WebSocketClient.Event webSocketEvent = (WebSocketClient.Event) obj;
        Intrinsics.f(webSocketEvent, "webSocketEvent");
        this.stateManager.dispatch(new SocketStates.KillCode.Event<>(webSocketEvent));
    }

    public WebSocketEventSubscriber(StateKeys.StateKeysAccessors stateManager) {
        Intrinsics.f(stateManager, "stateManager");
        this.stateManager = stateManager;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
