/*
 * Provider whose get creates a new ProvidedInstance on every call; the shared provider lives in
 * Holder.INSTANCE.
 */
package unnamed;

public final class ObjectProvider implements Provider2 {

    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
