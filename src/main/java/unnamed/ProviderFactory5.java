package unnamed;

import javax.inject.Provider;

/**
 * Builds the app's AppDataRepository from the preferences and the config holder. Kind 0 is the only
 * binding.
 */
public final class ProviderFactory5 implements Provider {
    public final int kind;
    public final Provider preferencesProvider;
    public final Provider serviceHolderProvider;

    public ProviderFactory5(Provider preferencesProvider, Provider serviceHolderProvider, int kind) {
        this.kind = kind;
        this.preferencesProvider = preferencesProvider;
        this.serviceHolderProvider = serviceHolderProvider;
    }

    @Override
    public final Object get() {
        return new AppDataRepository((RobotPreferencesManager) this.preferencesProvider.get(), (ServiceHolder2) this.serviceHolderProvider.get());
    }
}
