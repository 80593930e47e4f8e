package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new AccountProvider on each get(); the graph caches the one it gets.
 */
public final class AccountProviderFactory implements Factory<AccountProvider> {
    @Override
    public final AccountProvider get() {
        return new AccountProvider();
    }

    public static final class InstanceHolder {
        public static final AccountProviderFactory INSTANCE = new AccountProviderFactory();
    }
}
