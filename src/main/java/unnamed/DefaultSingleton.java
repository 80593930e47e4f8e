/*
 * Exposes a single shared instance of this BaseObject subclass through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends BaseObject {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
