/*
 * Caches the first value from a delegate provider and returns it on later calls, using
 * double-checked locking over volatile fields so concurrent callers share one result.
 */
package unnamed;

public final class ScopedProvider<T> implements Provider2<T>, Supplier<T> {

    /**
     * The sentinel differs from every real value, so a delegate that returns null has that null
     * cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider2<T> delegate;

    public ScopedProvider(final Provider2<T> delegate) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate;
    }

    public static <T, P extends Provider2<T>> Provider2<T> scopedOf(P delegate) {
        return (delegate instanceof ScopedProvider) ? delegate : (Provider2<T>) new ScopedProvider(delegate);
    }

    public static Object checkNotRecursive(Object instance, Object newInstance) {
        if (instance != UNINITIALIZED && instance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: " + instance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // A reentrant call on the same thread passes the lock and may already have
                    // stored a value; a different result then throws IllegalStateException.
                    checkNotRecursive(instance, result);
                    instance = result;
                    // Clearing the delegate lets it be garbage collected; it is never read again
                    // because instance no longer holds the sentinel.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
