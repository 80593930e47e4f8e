/*
 * Builds a new FactoryInstance on every get call, while Holder keeps one shared provider.
 */
package unnamed;

public final class FactoryProvider3 implements Provider2 {
    @Override
    public final Object get() {
        return new FactoryInstance();

    }

    public static final class Holder {
        public static final FactoryProvider3 INSTANCE = new FactoryProvider3();
    }
}
