/*
 * Builds the app's object graph by hand. initialize creates one provider per binding, passes each
 * the providers it depends on, and keeps them in public fields. Most bindings are wrapped with
 * Providers.cached. A set of bare adapter providers is collected with others into two
 * ProviderGroup lists: seven updaters that feed actionProvider, and eighteen entries that feed
 * scriptProvider. The Migration2 module enters the graph through contextModule, repositoryProvider
 * and eventProvider, and the ActivityScope enters through the backend API chain. Each field is
 * read right after it is assigned, so the statement order in initialize is a dependency order.
 */
package unnamed;

import com.common.bot.core.ActivityStateProvider;
import com.common.bot.core.backend.api.providers.CouponProvider;
import com.common.feature.analytics.api.Reporter;
import com.google.firebase.sessions.settings.SettingsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

public final class AppModule {
    /**
     * Points back at this instance. Field initializers run before the constructor body, so it is
     * already set when initialize starts.
     */
    public final AppModule self = this;
    public Provider<Keys> configProvider;
    public Provider<Migrations> clockProvider;
    public Provider<DataStore<Preferences>> repositoryProvider;
    public Provider<RobotPreferencesManager> sessionProvider;
    public Provider<ServiceHolder2> hostProvider;
    public Provider<AppDataRepository> eventBusProvider;
    public Provider<AssetsUpdater> listenerProvider;
    public Provider<ProfileUpdater> schedulerProvider;
    public Provider<NisyReporter> networkProvider;
    public Provider<SubIdProvider> storageProvider;
    public Provider<FirebaseAnalyticsManager> cacheProvider;
    public Provider<Reporter> reporterProvider;
    public Provider<AccountVerificationUpdater> authProvider;
    public Provider<NoopJob> timeProvider;
    public Provider<FtdUpdater> statsProvider;
    public Provider<CouponProvider> couponProvider;
    public Provider<MakeDepositUpdater> syncProvider;
    public Provider<NextBetStateManager> featureFlagsProvider;
    public Provider<BetAccountHandler> notifierProvider;
    public ProviderGroup handlerRegistry;
    public Provider<AppDataUpdaters> actionProvider;
    public Provider<OriginProvider> idProvider;
    /**
     * Unlike its neighbours, this is not wrapped with Providers.cached. Within initialize it is
     * passed only to workerProvider.
     */
    public PairedProvider retryPolicy;
    public Provider<WebSocketRequestExecutor2> workerProvider;
    public Provider<ConnectionStatusProvider> sessionStoreProvider;
    public Provider<ConfigFetcher> privacyProvider;
    public Provider<ConnectionContext> ratingProvider;
    public Provider<ApiForPlatform> coordinatorProvider;
    public Provider<BackendApi> lifecycleProvider;
    public Provider<CommonApiCache> gateProvider;
    public Provider<PlatformApiWrapper> presenterProvider;
    public Provider<WebSocketServiceProvider> regionProvider;
    public Provider<GoogleAnalyticManager> outcomeProvider;
    public Provider<ClockSource> clockSourceProvider;
    /**
     * From here to routerAdapter, every field typed with a concrete provider class holds a bare
     * instance that is not wrapped with Providers.cached. In initialize, each of them reaches
     * other bindings only through interceptorRegistry.
     */
    public RateProvider2 eventAdapter;
    public ValueProvider4 ratingAdapter;
    public SwitchingProvider9 clockAdapter;
    public StateProvider2 dispatchAdapter;
    public Provider<FirebaseCloudMessagingManager> queueProvider;
    public ProviderSwitch queueAdapter;
    public SwitchingProvider10 pollAdapter;
    public RetryProvider2 retryProvider;
    public ValueProvider4 retryAdapter;
    public StateProvider2 flushAdapter;
    public ProviderFactory9 sinkAdapter;
    public SingleProvider stateAdapter;
    public WindowProvider bridgeAdapter;
    public RateProvider2 cancelAdapter;
    public Provider<ExperimentsProvider> pluginProvider;
    public Provider<ExperimentsSessionValue> intentProvider;
    public ServiceProvider2 fileAdapter;
    public SingleProvider headerAdapter;
    public Provider<UrlsProvider> routerProvider;
    public SwitchingProvider9 routerAdapter;
    public ProviderGroup interceptorRegistry;
    public Provider<SessionProvider> scriptProvider;
    public Provider<FlowStateHolder> localeProvider;
    public Provider<LogoutManager> authCoordinatorProvider;
    public Provider<CurrentIndicatorProvider> pathProvider;
    public Provider<TimeSelectionsProvider> sinkProvider;
    public Provider<CurrentAssetProvider> payloadProvider;
    public Provider<TradingAssetsProviderImpl> linkProvider;
    public Provider<MakeABetRequestBuilder> rulesProvider;
    public Provider<ActivityStateProvider> activityStateSource;
    public Provider<TraderImpl> webBridgeProvider;
    public Provider<SettingsProvider> eventProvider;
    public Provider<AccountProvider> iconProvider;
    public Provider<RatingProvider2> fontProvider;
    public Provider<FragmentDialogFactory> themeProvider;
    public Provider<WebViewScriptsManager> timerProvider;
    public Provider<LanguageRepository> languageRepositoryProvider;
    /**
     * Built from the Migration2 module. The providers that need it get this instance directly
     * rather than a cached wrapper.
     */
    public ContextModule2 contextModule;

    /**
     * Does all the wiring at once, so every field has been assigned by the time the constructor
     * returns.
     */
    public AppModule(Migration2 module, ActivityScope activityScope) {
        initialize(module, activityScope);

    }

    /**
     * Every line reads only fields assigned above it. A field read before its own assignment is
     * still null and would be passed on as null. For example, contextModule must be set before the
     * DataStoreFactory on the next line receives it.
     */
    private void initialize(final Migration2 module,
                            final ActivityScope activityScopeParam) {
        // Singleton bindings come from InstanceHolder.INSTANCE or SingletonHolder.INSTANCE
        // constants and are wrapped like the rest.
        this.configProvider = Providers.cached(PrefsHolder.InstanceHolder.INSTANCE);
        // SwitchingProvider10 also backs schedulerProvider with 10, idProvider with 9 and
        // pollAdapter with 3. These fields have different types, and the trailing int is the only
        // thing that tells these uses apart.
        this.clockProvider = Providers.cached(new SwitchingProvider10(this.configProvider, 2));
        this.contextModule = new ContextModule2(module, 0);
        // The preferences DataStore needs the module, the migrations binding and the context, so
        // all three must already be assigned.
        this.repositoryProvider = Providers.cached(new DataStoreFactory(module, this.clockProvider, this.contextModule));
        // RobotPreferencesManager sits on top of the DataStore and the Keys binding. Many bindings
        // below take it as an input.
        this.sessionProvider = Providers.cached(new BindingProvider2(this.repositoryProvider, this.configProvider, 4));
        this.hostProvider = Providers.cached(ConfigsProvider.InstanceHolder.INSTANCE);
        // AppDataRepository is built from sessionProvider and hostProvider. It is passed to many
        // of the bindings below, so it has to come this early.
        this.eventBusProvider = Providers.cached(new ProviderFactory5(this.sessionProvider, this.hostProvider, 0));
        this.listenerProvider = Providers.cached(new ProviderSwitch(this.eventBusProvider, 9));
        this.schedulerProvider = Providers.cached(new SwitchingProvider10(this.eventBusProvider, 10));
        this.networkProvider = Providers.cached(KeysProvider.InstanceHolder.INSTANCE);
        // storageProvider is built from contextModule. It later feeds cacheProvider, retryPolicy,
        // privacyProvider, ratingAdapter and sinkAdapter.
        this.storageProvider = Providers.cached(new ServiceProvider2(this.contextModule, 3));
        this.cacheProvider = Providers.cached(new ProviderFactory2(this.storageProvider, 2));
        // reporterProvider needs sessionProvider, networkProvider, eventBusProvider and cacheProvider,
        // and all four are assigned above.
        this.reporterProvider = Providers.cached(new ProviderFour(this.sessionProvider, this.networkProvider, this.eventBusProvider, this.cacheProvider, 2));
        // authProvider, statsProvider, syncProvider and notifierProvider all take
        // reporterProvider, so each must stay below its assignment.
        this.authProvider = Providers.cached(new ProviderPair(this.eventBusProvider, this.reporterProvider, 8));
        this.timeProvider = Providers.cached(NoopJobProvider.SingletonHolder.INSTANCE);
        this.statsProvider = Providers.cached(new FtdUpdaterFactory(this.eventBusProvider, this.reporterProvider, 2));
        this.couponProvider = Providers.cached(new BindingProvider2(this.sessionProvider, this.eventBusProvider, 2));
        this.syncProvider = Providers.cached(new ProviderTriple(this.eventBusProvider, this.couponProvider, this.reporterProvider, 3));
        this.featureFlagsProvider = Providers.cached(NextBetStateManagerFactory.InstanceHolder.INSTANCE);
        this.notifierProvider = Providers.cached(new SwitchingProvider13(this.reporterProvider, this.featureFlagsProvider, 3));
        Factory defaultSource = ProviderGroup.DEFAULT_SOURCE;
        // The capacity of 7 matches the seven adds that follow. The add order is the order
        // ProviderGroup receives.
        List list = new ArrayList(7);
        // Both ProviderGroup instances get an empty second list and a null third argument.
        List sectionsList = Collections.emptyList();
        list.add(this.listenerProvider);
        list.add(this.schedulerProvider);
        list.add(this.authProvider);
        list.add(this.timeProvider);
        list.add(this.statsProvider);
        list.add(this.syncProvider);
        list.add(this.notifierProvider);
        // The list holds the provider objects the fields refer to right now. Reassigning one of
        // those fields later would not change the group, so the group is built only after all
        // seven are set.
        this.handlerRegistry = new ProviderGroup<>(list, sectionsList, null);
        // AppDataUpdaters gets the whole updater group. It is reused by workerProvider,
        // authCoordinatorProvider and webBridgeProvider.
        this.actionProvider = Providers.cached(new PairedProvider(this.eventBusProvider, this.handlerRegistry, 4));
        this.idProvider = Providers.cached(new SwitchingProvider10(this.eventBusProvider, 9));
        this.retryPolicy = new PairedProvider(this.eventBusProvider, this.storageProvider, 5);
        // This starts a chain in which each binding takes the previous one: coordinatorProvider,
        // then lifecycleProvider, then gateProvider. presenterProvider then takes workerProvider,
        // gateProvider and lifecycleProvider together.
        this.workerProvider = Providers.cached(new ProviderTriple2(this.eventBusProvider, this.actionProvider, this.idProvider, this.retryPolicy, 5));
        // This must come before privacyProvider and ratingProvider, since both take it together
        // with contextModule.
        this.sessionStoreProvider = Providers.cached(new SingleProvider(this.contextModule, 2));
        this.privacyProvider = Providers.cached(new FactoryBinder(this.contextModule, this.storageProvider, this.sessionStoreProvider, 0));
        this.ratingProvider = Providers.cached(new ProviderPair(this.contextModule, this.sessionStoreProvider, 3));
        // The ActivityScope passed to the constructor is used here and on the next two lines, and
        // nowhere else.
        this.coordinatorProvider = Providers.cached(new ProviderSix(activityScopeParam, this.workerProvider, this.sessionProvider, this.eventBusProvider, this.privacyProvider, this.ratingProvider, this.reporterProvider));
        this.lifecycleProvider = Providers.cached(new BackendApiFactory(activityScopeParam, this.coordinatorProvider, 0));
        this.gateProvider = Providers.cached(new ProviderTriple2(activityScopeParam, this.lifecycleProvider, this.sessionProvider, this.eventBusProvider));
        this.presenterProvider = Providers.cached(new DataStoreFactory(this.workerProvider, this.gateProvider, this.lifecycleProvider, 3));
        this.regionProvider = Providers.cached(WebSocketServiceProviderFactory.InstanceHolder.INSTANCE);
        this.outcomeProvider = Providers.cached(new ProviderTriple(this.reporterProvider, this.sessionProvider, this.cacheProvider, 2));
        this.clockSourceProvider = Providers.cached(ClockSourceFactory.InstanceHolder.INSTANCE);
        // The bare adapters start here. Each wraps one or two earlier providers plus a selector
        // int, so one class can serve several entries. For example, RateProvider2 is built with 2
        // here and with 3 for cancelAdapter.
        this.eventAdapter = new RateProvider2(this.eventBusProvider, 2);
        this.ratingAdapter = new ValueProvider4(this.storageProvider, 6);
        this.clockAdapter = new SwitchingProvider9(this.contextModule, 5);
        BaseStateFactory baseStateFactory = BaseStateFactory.InstanceHolder.INSTANCE;
        // This adapter wraps the BaseStateFactory constant directly instead of a field.
        this.dispatchAdapter = new StateProvider2(baseStateFactory, 4);
        this.queueProvider = Providers.cached(FirebaseCloudMessagingManagerFactory.InstanceHolder.INSTANCE);
        this.queueAdapter = new ProviderSwitch(this.queueProvider, 4);
        this.pollAdapter = new SwitchingProvider10(this.sessionProvider, 3);
        this.retryProvider = new RetryProvider2(this.eventBusProvider, this.contextModule, 3);
        this.retryAdapter = new ValueProvider4(this.contextModule, 7);
        this.flushAdapter = new StateProvider2(this.eventBusProvider, 5);
        this.sinkAdapter = new ProviderFactory9(this.storageProvider, 0);
        this.stateAdapter = new SingleProvider(this.eventBusProvider, 6);
        this.bridgeAdapter = new WindowProvider(this.eventBusProvider, this.sessionProvider, 5);
        this.cancelAdapter = new RateProvider2(this.eventBusProvider, 3);
        this.pluginProvider = Providers.cached(ExperimentsProviderFactory.InstanceHolder.INSTANCE);
        // intentProvider is cached, yet it still goes into the interceptor list. pluginProvider
        // only feeds intentProvider.
        this.intentProvider = Providers.cached(new SingleProvider(this.pluginProvider, 5));
        this.fileAdapter = new ServiceProvider2(this.contextModule, 4);
        this.headerAdapter = new SingleProvider(this.eventBusProvider, 13);
        this.routerProvider = Providers.cached(new RouterFactory(this.eventBusProvider, 6));
        // Only this adapter goes into the list, not the cached routerProvider it wraps.
        this.routerAdapter = new SwitchingProvider9(this.routerProvider, 6);
        // The capacity of 18 matches the eighteen adds below. One entry, DefaultEntryFactory's
        // INSTANCE, is a constant rather than a field.
        List list2 = new ArrayList(18);
        List list3 = Collections.emptyList();
        list2.add(this.eventAdapter);
        list2.add(this.ratingAdapter);
        list2.add(this.clockAdapter);
        list2.add(this.dispatchAdapter);
        list2.add(this.queueAdapter);
        list2.add(this.pollAdapter);
        list2.add(this.retryProvider);
        list2.add(this.retryAdapter);
        list2.add(this.flushAdapter);
        list2.add(this.sinkAdapter);
        list2.add(this.stateAdapter);
        list2.add(this.bridgeAdapter);
        list2.add(this.cancelAdapter);
        list2.add(DefaultEntryFactory.InstanceHolder.INSTANCE);
        list2.add(this.intentProvider);
        list2.add(this.fileAdapter);
        list2.add(this.headerAdapter);
        list2.add(this.routerAdapter);
        this.interceptorRegistry = new ProviderGroup<>(list2, list3, null);
        BaseSessionFactory baseSessionFactory = BaseSessionFactory.InstanceHolder.INSTANCE;
        // This is the only place in initialize that reads interceptorRegistry, so all eighteen
        // entries must exist before this line.
        this.scriptProvider = Providers.cached(new SessionProviderFactory(baseSessionFactory, this.clockSourceProvider, this.interceptorRegistry, this.sessionProvider, 4));
        this.localeProvider = Providers.cached(StringProviderFactory.InstanceHolder.INSTANCE);
        // LogoutManager needs localeProvider, which is assigned on the line just above.
        this.authCoordinatorProvider = Providers.cached(new LogoutManagerFactory(this.eventBusProvider, this.sessionProvider, this.actionProvider, this.localeProvider, 0));
        this.pathProvider = Providers.cached(CurrentIndicatorProviderFactory.InstanceHolder.INSTANCE);
        // sinkProvider and payloadProvider are two ValueProvider4 selections over sessionProvider,
        // using 9 and 3. Both feed linkProvider, and sinkProvider also feeds webBridgeProvider.
        this.sinkProvider = Providers.cached(new ValueProvider4(this.sessionProvider, 9));
        this.payloadProvider = Providers.cached(new ValueProvider4(this.sessionProvider, 3));
        this.linkProvider = Providers.cached(new TradingAssetsProviderFactory(this.eventBusProvider, this.sessionProvider, this.sinkProvider, this.payloadProvider, this.pathProvider, this.contextModule));
        this.rulesProvider = Providers.cached(MakeABetRequestBuilderFactory.InstanceHolder.INSTANCE);
        this.activityStateSource = Providers.cached(ActivityStateProviderFactory.InstanceHolder.INSTANCE);
        // TraderImpl takes eleven inputs, and every one of them is assigned above, including
        // linkProvider and the two providers just before this line.
        this.webBridgeProvider = Providers.cached(new TraderFactory(this.actionProvider, this.listenerProvider, this.linkProvider, this.sinkProvider, this.eventBusProvider, this.rulesProvider, this.regionProvider, this.activityStateSource, this.reporterProvider, this.featureFlagsProvider, this.pathProvider));
        // This is the third place initialize reads the Migration2 module directly, after
        // contextModule and repositoryProvider.
        this.eventProvider = Providers.cached(new SettingsProviderFactory(module, 0));
        this.iconProvider = Providers.cached(AccountProviderFactory.InstanceHolder.INSTANCE);
        this.fontProvider = Providers.cached(new RatingProviderFactory(this.eventBusProvider));
        this.themeProvider = Providers.cached(AlertDialogBuilderFactory.InstanceHolder.INSTANCE);
        this.timerProvider = Providers.cached(DemoStateProvider.SingletonHolder.INSTANCE);
        // The languages the app offers and the one chosen, which the web pages' language cookie reads.
        this.languageRepositoryProvider = Providers.cached(LanguageProvider2::new);
    }


}
