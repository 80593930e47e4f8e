/*
 * Provider returning a new Payload on each get; Holder keeps one shared provider.
 */
package unnamed;

public final class PayloadProvider implements Provider2 {
    @Override
    public final Object get() {
        return new Payload();
    }

    public static final class Holder {
        public static final PayloadProvider instance = new PayloadProvider();
    }
}
