/*
 * An interface that extends Headers and exposes one shared DefaultHolder instance, which has no
 * members of its own.
 */
package unnamed;

public interface Registry extends Headers {
    public static final DefaultHolder DEFAULT_HOLDER = DefaultHolder.INSTANCE;

    public static final class DefaultHolder {
        public static final DefaultHolder INSTANCE = new DefaultHolder();
    }
}
