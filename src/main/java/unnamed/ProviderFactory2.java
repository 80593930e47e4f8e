/*
 * Provider that builds one of five objects from the value of a wrapped provider, with the choice
 * fixed by the integer given at construction, so one class can serve several bindings.
 */
package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {
    public final int type;
    public final Provider provider;

    @Override
    public final Object get() {
        // Each case casts the provider's value to a fixed type, so a provider of the wrong type
        // throws ClassCastException. Every get builds a new object.
        switch(type) {
            case 0:
                ScreenRouter router = (ScreenRouter) provider.get();
                return new RouterDialogCallback(router);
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
            default:
                // Any index outside 0 to 4 fails with an AssertionError carrying that number.
                throw new AssertionError(type);
        }
    }

    /**
     * Arguments come as provider then index. For example, (p, 3) makes each get wrap p's factory
     * in a new RobotFooterFragment.
     */
    public ProviderFactory2(Provider p, int i) {
        type = i;
        provider = p;
    }
}
