/*
 * A Provider whose get builds a new SessionFactory on every call; Holder keeps one shared provider
 * instance.
 */
package unnamed;

public final class SessionFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new SessionFactory();
    }

    public static final class Holder {
        public static final SessionFactoryProvider INSTANCE = new SessionFactoryProvider();
    }
}
