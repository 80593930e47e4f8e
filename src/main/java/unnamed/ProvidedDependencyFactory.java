/*
 * Provider2 whose get() builds a new ProvidedDependency on every call; Holder.INSTANCE is one
 * shared factory, created when Holder is first used.
 */
package unnamed;

public final class ProvidedDependencyFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ProvidedDependency();
    }

    public static final class Holder {
        public static final ProvidedDependencyFactory INSTANCE = new ProvidedDependencyFactory();
    }
}
