/*
 * One Provider class covers four bindings, and the selector fixed at construction decides which
 * object get() builds. Each get() call asks each of the four injected providers once and returns a
 * new instance; nothing is cached. What each provider slot must hold depends on the selector. Each
 * slot has to supply the type its case casts to, or get() throws a ClassCastException.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;
import javax.inject.Provider;

public final class SwitchProvider implements Provider {
    // Chooses which object get() builds from the four providers.
    public final int selector;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    @Override
    public final Object get() {
        // Selector 0 builds NavigationEndpointHandler, 1 builds MarketingEventsManager and 2
        // builds AdxIndicator. Any other value, negative ones included, falls to
        // RateOfChangeIndicator.
        switch (selector) {
            case 0: {
                ScreenNavigator navigator = (ScreenNavigator)this.firstProvider.get();
                EndpointApi endpointApi = (EndpointApi)this.secondProvider.get();
                BaseRegistrationCallback registrationCallback = (BaseRegistrationCallback)this.thirdProvider.get();
                ExperimentsProvider experimentsProvider = (ExperimentsProvider)this.fourthProvider.get();
                return new NavigationEndpointHandler(navigator, endpointApi, registrationCallback, experimentsProvider);
            }

            case 1: {
                AppDataRepository repository = (AppDataRepository)this.firstProvider.get();
                RobotPreferencesManager preferencesManager = (RobotPreferencesManager)this.secondProvider.get();
                Reporter reporter = (Reporter)this.thirdProvider.get();
                AppUpdatesManagerImpl updatesManager = (AppUpdatesManagerImpl)this.fourthProvider.get();
                return new MarketingEventsManager(repository, preferencesManager, reporter, updatesManager);
            }

            case 2: {
                RequestCandlesHistoryUseCase historyUseCase = (RequestCandlesHistoryUseCase)this.firstProvider.get();
                AppDataRepository repository = (AppDataRepository)this.secondProvider.get();
                RandomDirectionCalculator directionCalculator = (RandomDirectionCalculator)this.thirdProvider.get();
                CoreContext coreContext = (CoreContext)this.fourthProvider.get();
                return new AdxIndicator(historyUseCase, repository, directionCalculator, coreContext);
            }

            default: {
                // Uses the same four dependency types as case 2, read from the same slots in the
                // same order; only the indicator class it builds differs.
                RequestCandlesHistoryUseCase historyUseCase = (RequestCandlesHistoryUseCase)this.firstProvider.get();
                AppDataRepository repository = (AppDataRepository)this.secondProvider.get();
                RandomDirectionCalculator directionCalculator = (RandomDirectionCalculator)this.thirdProvider.get();
                CoreContext coreContext = (CoreContext)this.fourthProvider.get();
                return new RateOfChangeIndicator(historyUseCase, repository, directionCalculator, coreContext);
            }
        }
    }

    /**
     * selector is the last constructor argument although it is the first field, and callers must
     * pass the providers in the slot order their case reads them.
     */
    public SwitchProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
