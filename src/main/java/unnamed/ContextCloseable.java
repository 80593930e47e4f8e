package unnamed;

import java.io.Closeable;

/**
 * Implements the [CoroutineScope] interface and cancels the scope when [close] is called
 */
public final class ContextCloseable implements Closeable, CoroutineScope {
    /**
     * The same context is returned as the coroutine context and cancelled on close(). Work
     * launched through this scope therefore ends with close().
     */
    public final CoroutineContext scope;

    public ContextCloseable(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        scope = context;
    }

    @Override
    public final void close() {
        MiscUtils.cancelJob(scope);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope;
    }
}
