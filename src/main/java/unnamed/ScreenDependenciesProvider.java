/*
 * Supplies a new RobotRiskManagementViewModel on every get, pulling each of its thirteen
 * dependencies from a provider at that moment rather than holding built instances. Ten providers
 * come from the constructor and three are fixed to holder singletons. Whether a dependency is
 * shared or new each time therefore depends on its provider.
 */
package unnamed;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

public final class ScreenDependenciesProvider implements Provider {
    public final Provider<Events> events;
    public final Provider<AppDataRepository> appData;
    public final Provider<RobotPreferencesManager> preferences;
    public final Provider<Reporter> reporter;
    public final Provider<DialogsProvider> dialogsProvider;
    public final Provider<RiskHelper> riskHelperProvider;
    public final Provider<BottomSheetDataProvider> bottomSheetDataProvider;
    public final Provider<SettingsSource> settingsProvider;
    public final Provider<ExperimentsProvider> experimentsProvider;
    public final Provider<ContainerSerializer> serializerProvider;
    public final Provider<BetSource> betProvider;
    public final Provider<RobotTradingOptions> dependency0;
    public final Provider<StateListener> dependency1;

    /**
     * Parameter order differs from field order: the two dependency providers come first, and the
     * three fixed providers are not parameters.
     */
    public ScreenDependenciesProvider(
            Provider<RobotTradingOptions> dependency0,
            Provider<StateListener> dependency1,
            Provider<Events> events,
            Provider<AppDataRepository> appData,
            Provider<RobotPreferencesManager> preferences,
            Provider<Reporter> reporter,
            Provider<DialogsProvider> dialogsProvider,
            Provider<BottomSheetDataProvider> bottomSheetDataProvider,
            Provider<ExperimentsProvider> experimentsProvider,
            Provider<ContainerSerializer> serializerProvider
    ) {
        this.dependency0 = dependency0;
        this.dependency1 = dependency1;
        this.events = events;
        this.appData = appData;
        this.preferences = preferences;
        this.reporter = reporter;
        this.dialogsProvider = dialogsProvider;

        // Callers cannot replace these three; they are always the holders' INSTANCE providers.
        this.riskHelperProvider = RiskHelperFactory.Holder.INSTANCE;
        this.bottomSheetDataProvider = bottomSheetDataProvider;
        this.settingsProvider = SettingsSourceFactory.Holder.INSTANCE;
        this.experimentsProvider = experimentsProvider;
        this.serializerProvider = serializerProvider;
        this.betProvider = BeProviderSingleton.Holder.INSTANCE;
    }

    @Override
    public Object get() {
        // Arguments are positional, in the order the view model's constructor takes them. Each
        // call runs all thirteen providers, so one that throws stops construction.
        return new RobotRiskManagementViewModel(
                dependency0.get(),
                dependency1.get(),
                events.get(),
                appData.get(),
                preferences.get(),
                reporter.get(),
                dialogsProvider.get(),
                riskHelperProvider.get(),
                bottomSheetDataProvider.get(),
                settingsProvider.get(),
                experimentsProvider.get(),
                serializerProvider.get(),
                betProvider.get()
        );
    }
}
