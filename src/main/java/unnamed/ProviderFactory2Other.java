package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

/**
 * The cases R8 merged into ProviderFactory2 from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class ProviderFactory2Other implements Provider {
    public final int type;
    public final Provider provider;

    @Override
    public final Object get() {
        // Each case casts the provider's value to a fixed type, so a provider of the wrong type
        // throws ClassCastException. Any type outside 0 to 7 builds a StoreBinder, and every get
        // builds a new object.
        switch(type) {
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

    public ProviderFactory2Other(Provider p, int i) {
        type = i;
        provider = p;
    }
}
