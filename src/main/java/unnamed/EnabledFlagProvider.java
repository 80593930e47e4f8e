/*
 * Injection provider whose get returns a new EnabledFlag on each call; SingletonHolder keeps one
 * provider, created when the holder is first used.
 */
package unnamed;
import javax.inject.Provider;

public final class EnabledFlagProvider implements Provider {

    public static final class SingletonHolder {
        public static final EnabledFlagProvider INSTANCE = new EnabledFlagProvider();
    }

    @Override
    public final Object get() {
        return new EnabledFlag();
    }
}
