package unnamed;

/**
 * Each get() builds a new AccountVerificationFragment2 and calls each of the ten providers once.
 */
public final class ServiceProvider implements Provider2 {
    public final Provider2<UrlsProvider> userRepositoryProvider;
    public final Provider2<ViewModelFactory> accountProvider;
    public final Provider2<PreloadedWebViewController> analyticsProvider;
    public final Provider2<NetworkClient> networkProvider;
    public final Provider2<WebChromeClientBase2> storageProvider;
    public final Provider2<AbstractWebViewConfigurator> permissionsProvider;
    public final Provider2<BackPressedProvider> preferencesProvider;
    public final Provider2<RobotPreferencesManager> locationProvider;
    public final Provider2<FragmentDialogFactory> sessionProvider;
    public final Provider2<ReportingWebViewActivityBase> cacheProvider;


    /**
     * What each provider supplies is given by its type, not its field name.
     */
    public ServiceProvider(Provider2<UrlsProvider> userRepositoryProvider, Provider2<ViewModelFactory> accountProvider, Provider2<PreloadedWebViewController> analyticsProvider, Provider2<NetworkClient> networkProvider, Provider2<WebChromeClientBase2> storageProvider, Provider2<AbstractWebViewConfigurator> permissionsProvider, Provider2<BackPressedProvider> preferencesProvider, Provider2<RobotPreferencesManager> locationProvider, Provider2<FragmentDialogFactory> sessionProvider, Provider2<ReportingWebViewActivityBase> cacheProvider) {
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

    @Override // unnamed.Provider2
    public final Object get() {
        // Arguments are passed by position in field order. Reordering the fields or the target's
        // parameters changes which dependency goes where.
        return new AccountVerificationFragment2(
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
