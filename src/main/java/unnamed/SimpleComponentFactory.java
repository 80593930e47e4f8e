/*
 * Provider that builds a new SimpleComponent on every get call. Holder keeps one shared factory
 * instance.
 */
package unnamed;

public final class SimpleComponentFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SimpleComponent();
    }

    public static final class Holder {
        public static final SimpleComponentFactory INSTANCE = new SimpleComponentFactory();
    }
}
