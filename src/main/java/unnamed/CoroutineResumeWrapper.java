/*
 * A scoped coroutine that hands its outcome to the wrapped continuation. afterResume passes the
 * result, after MiscUtils.unwrapFailure, straight to the continuation's render. afterCompletion
 * first intercepts the continuation, so resumption goes through its dispatcher in cancellable
 * mode. getCallerFrame exposes the continuation when it is itself a stack frame.
 */
package unnamed;

public class CoroutineResumeWrapper<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {

    public final StatefulView<T> continuation;

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        final StatefulView<T> cont = this.continuation;
        return cont instanceof CoroutineStackFrame ? (CoroutineStackFrame) cont : null;
    }

    @Override
    public void afterResume(final Object result) {
        this.continuation.render(MiscUtils.unwrapFailure(result));
    }

    @Override
    public void afterCompletion(final Object result) {
        final StatefulView cont = SerializationUtilsKt.intercepted(this.continuation);
        DispatchedContinuationKt.resumeCancellableWith(cont, MiscUtils.unwrapFailure(result), null);
    }

    public CoroutineResumeWrapper(final CoroutineContext context, final StatefulView<? super T> continuation) {
        super(context, true, true);
        this.continuation = (StatefulView<T>) continuation;
    }
}
