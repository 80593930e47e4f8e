package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Builds a RobotRiskManagementViewModel from thirteen providers. Ten come from the constructor and
 * three are fixed shared holder instances.
 */
public final class ScreenDependenciesProvider implements Provider2 {
    public final Provider2<Events> events;
    public final Provider2<AppData> appData;
    public final Provider2<Preferences> preferences;
    public final Provider2<Reporter> reporter;
    public final Provider2<DialogsProvider> dialogsProvider;
    public final Provider2<RiskHelper> riskHelperProvider;
    public final Provider2<BottomSheetDataProvider> bottomSheetDataProvider;
    public final Provider2<SettingsSource> settingsProvider;
    public final Provider2<ExperimentsProvider> experimentsProvider;
    public final Provider2<ContainerSerializer> serializerProvider;
    public final Provider2<BetSource> betProvider;
    public final Provider2<RobotTradingOptions> dependency0;
    public final Provider2<StateListener> dependency1;

    public ScreenDependenciesProvider(
            Provider2<RobotTradingOptions> dependency0,
            Provider2<StateListener> dependency1,
            Provider2<Events> events,
            Provider2<AppData> appData,
            Provider2<Preferences> preferences,
            Provider2<Reporter> reporter,
            Provider2<DialogsProvider> dialogsProvider,
            Provider2<BottomSheetDataProvider> bottomSheetDataProvider,
            Provider2<ExperimentsProvider> experimentsProvider,
            Provider2<ContainerSerializer> serializerProvider
    ) {
        this.dependency0 = dependency0;
        this.dependency1 = dependency1;
        this.events = events;
        this.appData = appData;
        this.preferences = preferences;
        this.reporter = reporter;
        this.dialogsProvider = dialogsProvider;

        // Risk helper, settings source and bet source are not constructor parameters. These three
        // always come from the holder instances.
        this.riskHelperProvider = RiskHelperFactory.Holder.INSTANCE;
        this.bottomSheetDataProvider = bottomSheetDataProvider;
        this.settingsProvider = SettingsSourceFactory.Holder.INSTANCE;
        this.experimentsProvider = experimentsProvider;
        this.serializerProvider = serializerProvider;
        this.betProvider = BeProviderSingleton.Holder.INSTANCE;
    }

    @Override
    public Object get() {
        // Each call resolves every provider again and returns a new view model. Arguments are
        // positional, so this order must match the view model constructor, with the two
        // dependencies first.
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
