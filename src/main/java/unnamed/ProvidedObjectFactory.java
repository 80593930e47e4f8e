/*
 * Provider whose get returns a new ProvidedObject each call; SingletonHolder keeps one shared
 * factory.
 */
package unnamed;

public final class ProvidedObjectFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }

    public static final class SingletonHolder {
        public static final ProvidedObjectFactory INSTANCE;

        static {
            INSTANCE = new ProvidedObjectFactory();
        }

    }
}
