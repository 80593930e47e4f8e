/*
 * Two disposable constants that hold nothing: clear and invoke do nothing, poll gives null,
 * isEmpty is true and offer throws.
 */
package unnamed;

public enum EmptyDisposable implements QueueDisposable, Callback {
    INSTANCE,
    NEVER;

    EmptyDisposable() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void invoke() {
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
