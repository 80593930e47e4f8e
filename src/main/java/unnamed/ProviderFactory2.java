package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {
    public final int type;
    public final Provider provider;

    @Override
    public final Object get() {
        // Each case casts the provider's value to a fixed type, so a provider of the wrong type
        // throws ClassCastException. Any type outside 0 to 7 builds a StoreBinder, and every get
        // builds a new object.
        switch(type) {
            case 0:
                Router router = (Router) provider.get();
                return new DialogRouterListener(router);
            case 1:
                ViewModelFactory viewModelFactory = (ViewModelFactory) provider.get();
                return new ActivationStepDescriptionFragment(viewModelFactory);
            case 2:
                SubIdProvider subIdProvider = (SubIdProvider) provider.get();
                return new FirebaseAnalyticsManager(subIdProvider);
            case 3:
                ViewModelFactory viewModelFactory2 = (ViewModelFactory) provider.get();
                return new RobotFooterFragment(viewModelFactory2);
            case 4:
                SessionStateFactory sessionStateFactory = (SessionStateFactory) provider.get();
                return new RobotTradingReporterFactory(sessionStateFactory);
            case 5:
                LogsManager logsManager = (LogsManager) provider.get();
                return new LogEventEmitter(logsManager);
            case 6:
                StateStore store = (StateStore) provider.get();
                return new StoreObserver(store);
            case 7:
                ExperimentSource experimentSource = (ExperimentSource) provider.get();
                return new ExperimentViewModel(experimentSource);
            default:
                StateStore store_ = (StateStore) provider.get();
                return new StoreBinder(store_);
        }
    }

    public ProviderFactory2(Provider p, int i) {
        type = i;
        provider = p;
    }
}
