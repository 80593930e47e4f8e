package unnamed;

import android.app.Activity;
import android.content.Context;

import com.common.bot.core.backend.api.providers.CouponProvider;
import com.common.feature.analytics.api.Reporter;
import com.github.terrakok.cicerone.Router;

import java.util.Set;

import javax.inject.Provider;

import kotlin.random.Random;

/**
 * The main activity component's bindings that no shared switching provider builds: the launch and
 * VPN screens with their view models and steps, the main view model, the deeplinks, the robot's
 * notifications, the activity's helpers, the platform and deposit screens with their view models
 * and parts, the user agreement's view model, and the robot screen with its parts, view models and
 * trading state. Each get builds a new instance from the component's providers (the component
 * caches the scoped ones); id picks the binding.
 */
public final class MainActivitySwitchingProvider implements Provider {
    public final MainActivityComponentImpl component;
    public final int id;

    public MainActivitySwitchingProvider(MainActivityComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        MainActivityComponentImpl c = this.component;
        AppModule app = c.appModule;
        switch (this.id) {
            case 0:
                return new LaunchAppProgressFragment(c.viewModelFactoryProvider.get(), (LaunchAppCallback) c.launchAppCallbackProvider.get(), app.themeProvider.get(), new LaunchAppViewBinder(), (NotificationPermissionUseCase) c.notificationPermissionUseCaseProvider.get());
            case 1:
                return new LaunchAppCallbackImpl(c.routerProvider.get(), c.screensProvider.get());
            case 2:
                return new NotificationPermissionUseCase((Activity) c.mainActivityProvider.get(), app.sessionProvider.get());
            case 3:
                return new LaunchAppViewModel((LaunchAppFirstStep) c.launchAppFirstStepProvider.get(), (LaunchAppSecondStep) c.launchAppSecondStepProvider.get(), (LaunchAppThirdStep) c.launchAppThirdStepProvider.get(), (NotificationPermissionUseCase) c.notificationPermissionUseCaseProvider.get());
            case 4:
                return new LaunchAppSecondStep((Context) app.contextModule.get(), (AppUpdatesManagerImpl) c.appUpdatesManagerProvider.get(), app.reporterProvider.get());
            case 5:
                return new AppUpdatesManagerImpl(app.sessionProvider.get(), (Context) app.contextModule.get(), (Activity) c.mainActivityProvider.get());
            case 6:
                return new LaunchAppThirdStep(app.authCoordinatorProvider.get(), app.eventBusProvider.get(), (ReportingConfig) c.reportingConfigProvider.get(), app.reporterProvider.get(), (MarketingEventsManager) c.marketingEventsManagerProvider.get(), (DeeplinkManager) c.deeplinkManagerProvider.get(), (Set) c.abTestExperimentsProvider.get(), (Set) c.dependentExperimentsProvider.get(), app.pluginProvider.get(), (Set) c.imagePreloadersProvider.get());
            case 7:
                return new ReportingConfig(app.eventBusProvider.get(), app.reporterProvider.get());
            case 8:
                return new MarketingEventsManager(app.eventBusProvider.get(), app.sessionProvider.get(), app.reporterProvider.get(), (AppUpdatesManagerImpl) c.appUpdatesManagerProvider.get());
            case 9:
                return new DeeplinkManager(app.authCoordinatorProvider.get(), (Set) c.oneActionDeeplinkExecutorsProvider.get(), new PromoCodeDeeplinkExecutor(app.couponProvider.get()), (DeeplinkExecutor) c.supportChatDeeplinkExecutorProvider.get());
            case 10:
                return new VpnInstructionFragment(c.viewModelFactoryProvider.get(), (ResourceProvider) c.resourceProvider.get(), (VpnInstructionCallback) c.vpnInstructionCallbackProvider.get());
            case 11:
                return new VpnInstructionCallbackImpl((Context) app.contextModule.get(), app.reporterProvider.get());
            case 12:
                return new VpnInstructionsViewModel((ResourceProvider) c.resourceProvider.get());
            case 13:
                return new MainActivityViewModel(new RobotPreferencesHolder(app.sessionProvider.get()), c.screensProvider.get(), app.localeProvider.get(), app.eventBusProvider.get(), (DepositNavigationManager) c.depositNavigationManagerProvider.get(), c.appComponentImpl.lastOpenScreenProvider.get(), (SupportMessagesDataMapManager) c.supportMessagesDataMapManagerProvider.get());
            case 14:
                return new RobotNotificationManager((Context) app.contextModule.get());
            case 15:
                return new TradingNotificationController((Context) app.contextModule.get(), app.eventBusProvider.get(), app.sinkProvider.get(), app.webBridgeProvider.get(), c.robotNotificationManagerProvider.get(), app.sessionProvider.get(), ScopeProvider.INSTANCE);
            case 16:
                return new InjectedService();
            case 17:
                return new ActivityHelper();
            case 18:
                return new AaTestExperiment((Context) app.contextModule.get(), app.storageProvider.get(), app.pluginProvider.get(), new AaTestLocalExperiment(), app.sessionProvider.get());
            case 19:
                return new TradingLogicExperiment((Context) app.contextModule.get(), app.pluginProvider.get(), app.storageProvider.get(), new EnabledFeature());
            case 20:
                return new StoriesRepository((Context) app.contextModule.get(), app.sessionProvider.get(), new ServiceImpl());
            case 21:
                return new SupportChatDeeplinkExecutor(c.routerProvider.get(), c.screensProvider.get());
            case 22:
                return new DepositNavigationManager((ScreenNavigator) c.routerProvider.get(), c.animatedAppNavigatorProvider.get(), new ScreensEndpoints(c.screensProvider.get()), c.fewStepsStateProvider.get(), app.sessionProvider.get(), c.robotRealAccountActivationProvider.get(), app.eventBusProvider.get(), (DepositWebViewBase) c.depositWebViewProvider.get());
            case 23:
                return new SupportMessagesDataMapManager();
            case 24:
                return new AutoswitchingOnboardingViewModel(new OnboardingDataProvider(), new OnboardingFlowNavigator(c.routerProvider.get(), c.screensProvider.get()), c.activityOnBackPressedProvider.get(), app.reporterProvider.get(), new AnalyticsTracker(app.reporterProvider.get()));
            case 25:
                return new FewStepsStateProvider(app.sessionProvider.get());
            case 26:
                return new RobotRealAccountActivation(app.eventBusProvider.get());
            case 27:
                return new DepositScreenStarterImpl(c.packageManagerProvider.get(), (Context) app.contextModule.get(), app.sessionProvider.get(), app.eventBusProvider.get(), c.screensProvider.get(), (ScreenNavigator) c.routerProvider.get(), app.reporterProvider.get());
            case 28:
                return new DepositNavigationImpl(c.animatedAppNavigatorProvider.get(), c.screensProvider.get(), (DepositScreenStarter) c.depositScreenStarterProvider.get(), (ScreenNavigator) c.routerProvider.get(), app.reporterProvider.get(), app.eventBusProvider.get());
            case 29:
                return new LanguageListViewModel(app.eventBusProvider.get(), new LanguageCookieDescriber(), app.languageRepositoryProvider.get());
            case 30:
                return new BalanceSwitchViewModel(app.sessionProvider.get(), (DepositScreenStarter) c.depositScreenStarterProvider.get(), app.eventBusProvider.get(), app.localeProvider.get(), (SuspendableTask) c.platformCallbacksProvider.get(), (DeeplinkManager) c.deeplinkManagerProvider.get(), app.reporterProvider.get(), (RobotIndicatorProvider) c.robotIndicatorProvider.get());
            case 31:
                return new PlatformFragment2(c.fewStepsStateProvider.get(), app.routerProvider.get(), c.viewModelFactoryProvider.get(), new PlatformFragment3(), (SuspendableTask) c.platformCallbacksProvider.get(), new PlatformInfoProvider((Context) app.contextModule.get()), app.themeProvider.get(), (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get(), new PlatformWebChromeClient(((Context) app.contextModule.get()).getAssets(), app.themeProvider.get()), new PlatformWebViewClient(app.reporterProvider.get()), app.reporterProvider.get(), app.eventBusProvider.get());
            case 32:
                IndicatorFactory indicatorFactory = new IndicatorFactory();
                return new RobotIndicatorProvider((Context) app.contextModule.get(), app.eventBusProvider.get(), app.sessionProvider.get(), new IndicatorsLocalDataProvider(indicatorFactory), app.pathProvider.get(), indicatorFactory, app.localeProvider.get());
            case 33:
                return new UserAgreementPresenter(new UserAgreementCallbacksImpl(app.sessionProvider.get(), (ScreenNavigator) c.routerProvider.get(), c.screensProvider.get()), c.activityOnBackPressedProvider.get(), app.sessionProvider.get(), new UserAgreementDataProvider());
            case 34:
                return new DepositWebChromeClient(((Context) app.contextModule.get()).getAssets(), app.eventBusProvider.get(), app.routerProvider.get(), app.themeProvider.get(), app.timerProvider.get(), new DepositValuesProvider(app.eventBusProvider.get(), app.reporterProvider.get()));
            case 35:
                return new DepositRequestBase(app.routerProvider.get(), app.reporterProvider.get());
            case 36:
                return new DepositWebViewController((Context) app.contextModule.get(), app.routerProvider.get(), (DepositWebChromeClient) c.depositWebChromeClientProvider.get(), (DepositRequestBase) c.depositWebViewClientProvider.get(), (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get(), app.eventBusProvider.get(), app.reporterProvider.get());
            case 37:
                return new DepositWebViewModelImpl(app.eventBusProvider.get(), new RouterHolder((ScreenNavigator) c.routerProvider.get()), new AccountVerificationScreenStarterImpl(c.packageManagerProvider.get(), (Context) app.contextModule.get(), app.sessionProvider.get(), app.eventBusProvider.get(), c.screensProvider.get(), (ScreenNavigator) c.routerProvider.get(), app.reporterProvider.get()), app.reporterProvider.get());
            case 38:
                DepositWebViewBase depositWebView = (DepositWebViewBase) c.depositWebViewProvider.get();
                return new DepositFragment(app.routerProvider.get(), c.viewModelFactoryProvider.get(), new PreloadedWebViewHolder(depositWebView), (DepositWebChromeClient) c.depositWebChromeClientProvider.get(), (DepositRequestBase) c.depositWebViewClientProvider.get(), (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get(), depositWebView, app.timerProvider.get());
            // Support and chat.
            case 500:
                return new SupportViewModel(new SupportCallbacksImpl(c.routerProvider.get(), c.screensProvider.get()), app.eventBusProvider.get(), app.reporterProvider.get(), new FaqItemsProvider(), (SupportMessagesDataMapManager) c.supportMessagesDataMapManagerProvider.get(), new ListViewModel(), c.appComponentImpl.chatInitializerProvider.get());
            case 501:
                return new ViewModelFragment(c.viewModelFactoryProvider.get());
            case 502:
                return new ChatFragment();
            // Robot screen.
            case 300:
                return new RobotTradingOptions(app.eventBusProvider.get(), app.sinkProvider.get(), app.payloadProvider.get(), c.tradingDefaultsProvider.get());
            case 301:
                return new TradingDefaultsProvider(app.eventBusProvider.get(), app.webBridgeProvider.get());
            case 302:
                return new DialogsProvider();
            case 303:
                return new RobotDialogPresenter(app.themeProvider.get(), app.reporterProvider.get());
            case 304:
                return new RobotInAppTutorialViews();
            case 305:
                return new RobotInAppTutorialManager(new CommonTutorialPart(), new OptionsTutorialPart(), new InvestmentTutorialPart());
            case 306:
                return new AccountSelectionEnabled();
            case 307:
                return new StartAmountProvider(app.sessionProvider.get(), c.tradingDefaultsProvider.get());
            case 308: {
                Set<AgentBase> calculators = c.directionCalculatorsProvider.get();
                SummaryDirectionCalculator summary = new SummaryDirectionCalculator(calculators, new RequestCandlesHistoryUseCase(), app.eventBusProvider.get(), new RandomDirectionCalculator(Random.Default));
                return new DirectionCalculatorProvider(new EnabledFeature(), app.pluginProvider.get(), app.pathProvider.get(), Random.Default, new EnabledFeature(), new DirectionCalculatorsHolder(calculators, summary), (TradingSignalsProvider) c.tradingSignalsProvider.get(), app.sessionProvider.get());
            }
            case 309:
                return new FragmentLookupImpl(c.bottomSheetsMapProvider.get());
            case 310:
                return new InsufficientFundsActions((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.dialogScreensProvider, app.reporterProvider.get(), (DepositScreenStarter) c.depositScreenStarterProvider.get());
            case 311: {
                RobotTradingOptions options = c.robotTradingOptionsProvider.get();
                StartAmountProvider startAmount = c.startAmountProvider.get();
                RobotTradingReporterFactory reporterFactory = new RobotTradingReporterFactory(new SessionStateFactory(app.eventBusProvider.get(), app.reporterProvider.get(), app.sessionProvider.get(), options, app.pathProvider.get()));
                return new RobotTrading(app.eventBusProvider.get(), app.localeProvider.get(), app.sessionProvider.get(), app.sinkProvider.get(), app.webBridgeProvider.get(), c.tradingNotificationControllerProvider.get(), options, c.dialogsProvider.get(), c.robotTradingCallbacksProvider.get(), app.reporterProvider.get(), reporterFactory, app.pathProvider.get(), new MultipleStopChecker(app.sessionProvider.get(), c.tradingDefaultsProvider.get()), startAmount, new CurrentStrategyProvider(app.sessionProvider.get(), startAmount, app.sinkProvider.get()), c.directionCalculatorProvider.get());
            }
            case 312:
                return new ViewPagerSheetDataProvider();
            case 313:
                return new StrategiesProvider(app.eventBusProvider.get(), app.sessionProvider.get(), (Context) app.contextModule.get(), app.pluginProvider.get());
            case 314:
                return new RobotSettingsCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.dialogScreensProvider);
            case 315:
                return new RobotCallbackImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.accountSelectionEnabledProvider.get());
            case 320:
                return new RobotCommonViewModel(app.eventBusProvider.get(), app.linkProvider.get(), app.authCoordinatorProvider.get(), c.robotTradingOptionsProvider.get(), c.robotTradingProvider.get(), c.robotInAppTutorialManagerProvider.get(), c.robotRealAccountActivationProvider.get(), c.accountSelectionEnabledProvider.get(), new RobotCommonCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get()), (DeeplinkManager) c.deeplinkManagerProvider.get());
            case 321:
                return new FooterViewModel();
            case 322:
                return new RobotCommonActionViewModel(c.robotTradingProvider.get(), c.robotTradingOptionsProvider.get(), app.eventBusProvider.get(), app.sessionProvider.get(), app.sinkProvider.get(), app.reporterProvider.get(), (RobotCallback) c.robotCallbackProvider.get(), c.robotRealAccountActivationProvider.get(), c.accountSelectionEnabledProvider.get(), c.strategiesProvider.get(), app.pathProvider.get());
            case 323:
                return new RobotOptionsViewModel(c.robotTradingOptionsProvider.get(), (RobotSettingsCallbacks) c.robotSettingsCallbacksProvider.get(), app.localeProvider.get(), app.eventBusProvider.get(), app.sessionProvider.get(), app.sinkProvider.get(), c.robotInAppTutorialManagerProvider.get(), c.viewPagerSheetDataProvider.get(), c.viewPagerSheetDataProvider.get(), app.reporterProvider.get(), new TradingAmplitudeEventsLocalExperiment());
            case 324:
                return new RobotAssetSelectionViewModel(new RobotAssetSelectionCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.dialogScreensProvider), app.sessionProvider.get(), app.sinkProvider.get(), app.linkProvider.get(), app.payloadProvider.get());
            case 325:
                return new RobotStrategiesViewModelV2(app.sessionProvider.get(), app.reporterProvider.get(), (RobotSettingsCallbacks) c.robotSettingsCallbacksProvider.get(), c.viewPagerSheetDataProvider.get(), c.viewPagerSheetDataProvider.get(), c.strategiesProvider.get());
            case 326:
                return new RobotRiskManagementViewModel(c.robotTradingOptionsProvider.get(), (RobotSettingsCallbacks) c.robotSettingsCallbacksProvider.get(), app.localeProvider.get(), app.eventBusProvider.get(), app.sessionProvider.get(), app.reporterProvider.get(), c.dialogsProvider.get(), new TradingAmplitudeEventsLocalExperiment(), c.viewPagerSheetDataProvider.get(), new LossLimitLocalExperiment(), app.pluginProvider.get(), c.viewPagerSheetDataProvider.get(), new LossLimitV2LocalExperiment());
            case 327:
                return new RobotInvestmentViewModel(c.robotTradingProvider.get(), app.eventBusProvider.get(), app.sessionProvider.get());
            case 328:
                return new RobotAccountSelectionViewModel(app.eventBusProvider.get(), app.sessionProvider.get(), (RobotCallback) c.robotCallbackProvider.get(), app.reporterProvider.get(), c.robotRealAccountActivationProvider.get(), c.accountSelectionEnabledProvider.get());
            case 330:
                return new RobotCommonFragment(c.viewModelFactoryProvider.get(), new RobotPartManager((TradingSignalsProvider) c.tradingSignalsProvider.get()), new RobotFragmentViewDelegate(), c.dialogsProvider.get(), c.robotDialogPresenterProvider.get(), c.robotInAppTutorialViewsProvider.get());
            case 331:
                return new TradingOptionsFragment((ResourceProvider) c.resourceProvider.get(), c.viewModelFactoryProvider.get(), c.robotInAppTutorialViewsProvider.get());
            case 332:
                return new RobotAssetSelectionFragment(c.viewModelFactoryProvider.get());
            case 333:
                return new Wrapper(new RealAccountActivationTexts((Context) app.contextModule.get()), c.viewModelFactoryProvider.get());
            case 334:
                return new RiskManagementFragment(c.viewModelFactoryProvider.get());
            case 335:
                return new RobotInvestmentPart(c.viewModelFactoryProvider.get(), app.themeProvider.get());
            case 336:
                return new AccountSelectionFragment((ResourceProvider) c.resourceProvider.get(), c.viewModelFactoryProvider.get());
            case 337:
                return new RealAccountActivationFragment(new RealAccountActivationTexts((Context) app.contextModule.get()), c.viewModelFactoryProvider.get());
            // Robot screen's sheets.
            case 340:
                return new TimeSelectionViewModel(app.sessionProvider.get(), app.sinkProvider.get(), app.reporterProvider.get(), new TradingAmplitudeEventsLocalExperiment());
            case 341:
                return new TimeSelectionBottomSheetFragment(c.viewModelFactoryProvider.get(), new TimeItemResourcesProvider((Context) app.contextModule.get()), new TimeItemBindingProviderFactory());
            case 342:
                return new TradingAssetsController(app.linkProvider.get(), new TradingAssetCallbackImpl((ScreenNavigator) c.routerProvider.get()), app.sessionProvider.get(), app.eventBusProvider.get(), app.pathProvider.get(), app.reporterProvider.get(), new TradingAmplitudeEventsLocalExperiment());
            case 343:
                return new TradingAssetsFragment(c.viewModelFactoryProvider.get());
            // Indicators and signals.
            case 400:
                return new IndicatorsVsSignalsExperiment((Context) app.contextModule.get(), app.storageProvider.get(), app.pluginProvider.get(), new AlwaysEnabledPolicy());
            case 401:
                return new TradingSignalsProvider(app.eventBusProvider.get(), app.pluginProvider.get());
            case 402: {
                // The local direction calculators: the indicators the robot computes on the candles.
                RequestCandlesHistoryUseCase history = new RequestCandlesHistoryUseCase();
                AppDataRepository appData = app.eventBusProvider.get();
                RandomDirectionCalculator random = new RandomDirectionCalculator(kotlin.random.Random.Default);
                com.tictactec.ta.lib.Core core = new com.tictactec.ta.lib.Core();
                return kotlin.collections.SetsKt.setOf(new RsiIndicator(history, appData, random, core), new MacdIndicator(history, appData, random, core), new AdxIndicator(history, appData, random, core), new AroonIndicator(history, appData, random, core), new CciIndicator(history, appData, random, core), new WprIndicator(history, appData, random, core), new RateOfChangeIndicator(history, appData, random, core), new SmaStrategy(history, appData, random, core), new EmaCrossStrategy(history, appData, random, core), new BollingerBandsStrategy(history, appData, random, core), new StochasticStrategy(history, appData, random, core));
            }
            case 403:
                return new IndicatorCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.dialogScreensProvider);
            case 404:
                return new IndicatorDetailsSelectionProvider((RobotIndicatorProvider) c.robotIndicatorProvider.get());
            case 405:
                return new ModelRegistry();
            case 410:
                return new IndicatorViewModel((IndicatorCallbacks) c.indicatorCallbacksProvider.get(), (RobotIndicatorProvider) c.robotIndicatorProvider.get(), app.sessionProvider.get(), app.eventBusProvider.get(), (IndicatorDetailsSelectionProvider) c.indicatorDetailsSelectionProvider.get(), app.reporterProvider.get(), new TradingAmplitudeEventsLocalExperiment(), app.linkProvider.get(), (ModelRegistry) c.unlockIndicatorsDataProvider.get(), new RobotShowUnlockAllBottomSheetLocalExperiment());
            case 411:
                return new IndicatorsDetailsViewModel((IndicatorCallbacks) c.indicatorCallbacksProvider.get(), (IndicatorDetailsSelectionProvider) c.indicatorDetailsSelectionProvider.get(), app.linkProvider.get(), app.eventBusProvider.get(), app.sessionProvider.get(), app.reporterProvider.get());
            case 412:
                return new RobotIndicatorViewModel(app.pathProvider.get(), (RobotIndicatorProvider) c.robotIndicatorProvider.get(), (RobotIndicatorCallbacks) c.indicatorCallbacksProvider.get());
            case 413:
                return new RobotSignalsViewModel(new RobotSignalsCallbacks((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.dialogScreensProvider), app.sessionProvider.get(), (TradingSignalsProvider) c.tradingSignalsProvider.get(), c.viewPagerSheetDataProvider.get(), c.viewPagerSheetDataProvider.get());
            case 420:
                return new RobotIndicatorFragment(c.viewModelFactoryProvider.get());
            case 421:
                return new RobotSignalsFragment(c.viewModelFactoryProvider.get());
            case 430:
                return new TabsFragment(c.viewModelFactoryProvider.get(), new IndicatorItemBindingProviderFactory(), c.dialogsProvider.get());
            case 431:
                return new IndicatorDetailsFragment(c.viewModelFactoryProvider.get(), c.dialogsProvider.get());
            case 432:
                return new BigPictureViewHolder((ModelRegistry) c.unlockIndicatorsDataProvider.get(), new RouterDialogCallback((ScreenNavigator) c.routerProvider.get()));
            case 433:
                return new ViewPagerBottomSheetFragment(c.viewPagerSheetDataProvider.get());
            default:
                throw new AssertionError(this.id);
        }
    }
}
