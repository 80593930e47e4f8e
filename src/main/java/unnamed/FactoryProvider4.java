/*
 * A provider whose get builds a new FactoryProduct on every call. Holder keeps one shared provider
 * instance.
 */
package unnamed;

public final class FactoryProvider4 implements InstanceProvider {
    @Override
    public final Object get() {
        return new FactoryProduct();
    }

    public static final class Holder {
        public static final FactoryProvider4 INSTANCE = new FactoryProvider4();
    }
}
