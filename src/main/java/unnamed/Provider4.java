package unnamed;

/**
 * Each call to get builds a new ShouldCleanProvider. Nothing is cached.
 */
public final class Provider4 implements Provider2 {

    public static final class InstanceHolder {
        public static final Provider4 INSTANCE = new Provider4();
    }

    @Override
    public final Object get() {
        return new ShouldCleanProvider();
    }
}
