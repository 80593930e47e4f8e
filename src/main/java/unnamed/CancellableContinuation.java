/*
 * Continuation contract that adds cancellation with a cause, token-based resumption through
 * tryResume, and resumption directly on a dispatcher.
 */
package unnamed;

public interface CancellableContinuation<T> extends StatefulView<T> {
    boolean cancel(Throwable cause);

    boolean isCancelled();

    Object tryResume(T value, Object idempotent);

    void initCancellability();

    Object tryResume(Object value, ParamFunction onCancellation);

    void resumeUndispatched(BaseDispatcher dispatcher, T value);
}
