/*
 * get returns a new ProvidedObject on every call; only the provider itself is shared, through
 * Holder.instance.
 */
package unnamed;

public final class SingletonProvider2 implements Provider2 {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }

    public static final class Holder {
        public static final SingletonProvider2 instance = new SingletonProvider2();
    }
}
