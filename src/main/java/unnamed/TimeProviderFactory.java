/*
 * The JVM creates the factory lazily as a singleton in InstanceHolder, and each get builds a new
 * TimeProvider.
 */
package unnamed;

public final class TimeProviderFactory implements jk4 {

    public static final class InstanceHolder {
        public static final TimeProviderFactory INSTANCE = new TimeProviderFactory();
    }

    @Override
    public final Object get() {
        Object obj = new TimeProvider();
        return obj;
    }
}
