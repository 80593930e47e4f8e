package unnamed;

import javax.inject.Provider;

/**
 * Builds a new DemoSessionValue (the support-chat entry telling whether the demo account is in
 * use) on each get(). Kind 5 is the only binding.
 */
public final class WindowProvider implements Provider {
    public final int kind;
    public final Provider appDataProvider;
    public final Provider preferencesProvider;

    public WindowProvider(Provider appDataProvider, Provider preferencesProvider, int kind) {
        this.kind = kind;
        this.appDataProvider = appDataProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new DemoSessionValue((AppDataRepository) this.appDataProvider.get(), (RobotPreferencesManager) this.preferencesProvider.get());
    }
}
