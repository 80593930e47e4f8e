package unnamed;

public final class LazyTypeProvider extends Lambda<Object> implements Function0<Object> {
    public final WebSocketRequestExecutor<Object, Object> lazyOwner;

    @Override // unnamed.Function0
    public final Object invoke() {
        WebSocketRequestExecutor<Object, Object> webSocketRequestExecutor = this.lazyOwner;
        return ((CallbackFactory) webSocketRequestExecutor.callbackLazy.getValue()).create(webSocketRequestExecutor.handlerClass);
    }

    public LazyTypeProvider(WebSocketRequestExecutor<Object, Object> webSocketRequestExecutor) {
        // super(0) gives the lambda an arity of zero.
        super(0);
        this.lazyOwner = webSocketRequestExecutor;
    }
}
