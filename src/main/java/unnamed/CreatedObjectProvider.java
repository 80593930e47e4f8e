/*
 * Supplies a new CreatedObject on every get call; InstanceHolder.INSTANCE is one shared provider.
 */
package unnamed;

public final class CreatedObjectProvider implements Provider2 {

    public static final class InstanceHolder {
        public static final CreatedObjectProvider INSTANCE = new CreatedObjectProvider();
    }

    @Override
    public final Object get() {
        return new CreatedObject();
    }
}
