package unnamed;

import javax.inject.Provider;

/**
 * Builds a new LogoutManager on each get(). Kind 0 is the only binding.
 */
public final class LogoutManagerFactory implements Provider {
    public final int kind;
    public final Provider appDataProvider;
    public final Provider preferencesProvider;
    public final Provider updatersProvider;
    public final Provider eventsProvider;

    public LogoutManagerFactory(Provider appDataProvider, Provider preferencesProvider, Provider updatersProvider, Provider eventsProvider, int kind) {
        this.kind = kind;
        this.appDataProvider = appDataProvider;
        this.preferencesProvider = preferencesProvider;
        this.updatersProvider = updatersProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public final Object get() {
        return new LogoutManager((AppDataRepository) this.appDataProvider.get(), (RobotPreferencesManager) this.preferencesProvider.get(), (UpdateController) this.updatersProvider.get(), (FlowStateHolder) this.eventsProvider.get());
    }
}
