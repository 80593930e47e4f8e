/*
 * Builds AccountVerificationFragmentImpl instances from ten injected providers. The constructor
 * stores the providers in field order, and get passes their results to the fragment constructor in
 * that same order. That order therefore has to match the fragment constructor's parameters, and
 * swapping two providers of the same type would go unnoticed by the compiler.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new AccountVerificationFragmentImpl and calls each of the ten providers once.
 */
public final class ServiceProvider implements Provider {
    /**
     * Supplies the UrlsProvider passed as the first argument; each following field feeds the next
     * argument, in declaration order.
     */
    public final Provider<UrlsProvider> userRepositoryProvider;
    public final Provider<ViewModelFactory> accountProvider;
    public final Provider<PreloadedWebViewController> analyticsProvider;
    public final Provider<AccountVerificationWebViewClient> networkProvider;
    public final Provider<WebChromeClientBase2> storageProvider;
    public final Provider<AbstractWebViewConfigurator> permissionsProvider;
    public final Provider<BackPressedProvider> preferencesProvider;
    public final Provider<RobotPreferencesManager> locationProvider;
    public final Provider<FragmentDialogFactory> sessionProvider;
    public final Provider<ReportingWebViewActivityBase> cacheProvider;


    public ServiceProvider(Provider<UrlsProvider> userRepositoryProvider, Provider<ViewModelFactory> accountProvider, Provider<PreloadedWebViewController> analyticsProvider, Provider<AccountVerificationWebViewClient> networkProvider, Provider<WebChromeClientBase2> storageProvider, Provider<AbstractWebViewConfigurator> permissionsProvider, Provider<BackPressedProvider> preferencesProvider, Provider<RobotPreferencesManager> locationProvider, Provider<FragmentDialogFactory> sessionProvider, Provider<ReportingWebViewActivityBase> cacheProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.accountProvider = accountProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.permissionsProvider = permissionsProvider;
        this.preferencesProvider = preferencesProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * The raw Provider type makes get return Object, so callers must cast the result. The
     * providers are called top to bottom, so any side effects of one happen before the next.
     */
    @Override // unnamed.Provider
    public final Object get() {
        return new AccountVerificationFragmentImpl(
                this.userRepositoryProvider.get(),
                this.accountProvider.get(),
                this.analyticsProvider.get(),
                this.networkProvider.get(),
                this.storageProvider.get(),
                this.permissionsProvider.get(),
                this.preferencesProvider.get(),
                this.locationProvider.get(),
                this.sessionProvider.get(),
                this.cacheProvider.get()
        );
    }
}
