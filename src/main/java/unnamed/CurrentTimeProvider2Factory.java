/*
 * The JVM creates the factory lazily as a singleton in InstanceHolder, and each get builds a new
 * CurrentTimeProvider2.
 */
package unnamed;

public final class CurrentTimeProvider2Factory implements jk4 {

    public static final class InstanceHolder {
        public static final CurrentTimeProvider2Factory INSTANCE = new CurrentTimeProvider2Factory();
    }

    @Override
    public final Object get() {
        Object obj = new CurrentTimeProvider2();
        return obj;
    }
}
