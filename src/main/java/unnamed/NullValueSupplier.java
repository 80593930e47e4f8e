package unnamed;

/**
 * This is a shared instance. Every call to get returns null.
 */
public final class NullValueSupplier implements InstanceProvider {
    public static final NullValueSupplier INSTANCE = new NullValueSupplier();

    @Override
    public final Object get() {
        // The field is read for its side effect only; the supplied value is always null.
        int value = IntHolder.value;
        return null;
    }
}
