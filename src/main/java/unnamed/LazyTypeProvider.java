/*
 * Zero-argument lambda that takes the Retrofit instance held lazily by the owning executor and
 * asks it to create an implementation of the executor's handler class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class LazyTypeProvider extends Lambda<Object> implements Function0<Object> {
    public final WebSocketRequestExecutor<Object, Object> lazyOwner;

    @Override // unnamed.Function0
    public final Object invoke() {
        WebSocketRequestExecutor<Object, Object> webSocketRequestExecutor = this.lazyOwner;
        // Each call to invoke runs create again rather than reusing an earlier result.
        return ((Retrofit) webSocketRequestExecutor.getCallbackLazy().getValue()).create(webSocketRequestExecutor.getHandlerClass());
    }

    public LazyTypeProvider(WebSocketRequestExecutor<Object, Object> webSocketRequestExecutor) {
        super(0);
        this.lazyOwner = webSocketRequestExecutor;
    }
}
