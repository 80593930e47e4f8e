/*
 * Supplier that forwards to a delegate assigned after construction; reading before the delegate is
 * set throws IllegalStateException.
 */
package unnamed;

public final class LateInitProvider<T> implements Supplier2<T> {
    public Supplier2<T> delegate;
    public LateInitProvider() {}

    @Override
    public final T getValue() {
        Supplier2<T> delegate = this.delegate;
        if (delegate != null) {
            return delegate.getValue();
        }
        throw new IllegalStateException();
    }
}
