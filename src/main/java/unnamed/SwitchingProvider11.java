/*
 * Provider that builds one of three objects from three injected providers, chosen by the variant
 * fixed at construction: 0 gives an ExperimentsRepository, 1 a ChangeLanguageViewModel, and any
 * other value a SearchPresenter.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider11 implements Provider {
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final int variant;

    public SwitchingProvider11(Provider providerA, Provider providerB, Provider providerC, int variant) {
        this.variant = variant;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        // Each get constructs a new object from what the providers return; the casts require
        // providers A, B and C to yield the types the chosen variant expects.
        switch (variant) {
            case 0:
                ExperimentRouter experimentRouter = (ExperimentRouter) providerA.get();
                EndpointApi endpointApi = (EndpointApi) providerB.get();
                return new ExperimentsRepository(experimentRouter, endpointApi, (ExperimentsProvider) providerC.get());
            case 1:
                ILanguageProvider languageProvider = (ILanguageProvider) providerA.get();
                RobotPreferencesManager robotPreferencesManager = (RobotPreferencesManager) providerB.get();
                FlowStateHolder flowStateHolder = (FlowStateHolder) providerC.get();
                return new ChangeLanguageViewModel(languageProvider, robotPreferencesManager, flowStateHolder);
            // Any variant other than 0 or 1, negatives included, lands here.
            default:
                SearchTypeChecker searchTypeChecker = (SearchTypeChecker) providerA.get();
                SearchEngine searchEngine = (SearchEngine) providerB.get();
                return new SearchPresenter(searchTypeChecker, searchEngine, (CheckerFactory) providerC.get());
        }
    }
}
