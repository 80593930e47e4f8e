/*
 * Provider whose get returns a new AlwaysEnabledPolicy on each call, while Holder keeps one shared
 * provider.
 */
package unnamed;
import javax.inject.Provider;

public final class AlwaysEnabledPolicyProvider implements Provider {

    @Override
    public Object get() {
        return new AlwaysEnabledPolicy();
    }

    public static final class Holder {
        public static final AlwaysEnabledPolicyProvider instance = new AlwaysEnabledPolicyProvider();
    }
}
