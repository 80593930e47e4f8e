/*
 * Base for continuation frames that keep a coroutine context and an intercepted continuation. The
 * one-argument constructor takes the context from the completion continuation, or null when there
 * is none.
 */
package unnamed;

public abstract class ContinuationHolder extends BaseContinuationImpl {
    public transient Continuation<Object> intercepted;
    public final CoroutineContext context;

    public ContinuationHolder(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationHolder(Continuation<Object> continuation, CoroutineContext context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        // Fails the null check when the frame was built without a completion continuation or a
        // context.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // The continuation is handed back to the context's interceptor only when one was stored
        // and it is not this frame; afterwards the field always holds the marker value.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key.INSTANCE);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = UninitializedMarker.INSTANCE;
    }
}
