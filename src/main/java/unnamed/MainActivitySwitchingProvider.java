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
                return new SupportViewModel(new SupportCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.dialogScreensProvider), app.eventBusProvider.get(), app.reporterProvider.get(), (FaqItemsProvider) c.faqItemsProvider.get(), (SupportMessagesDataMapManager) c.supportMessagesDataMapManagerProvider.get(), (ListViewModel) c.supportItemDataProvider.get(), c.appComponentImpl.chatInitializerProvider.get());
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
                return new RobotCallbackImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.accountSelectionEnabledProvider.get(), (DepositScreenStarter) c.depositScreenStarterProvider.get(), c.dialogScreensProvider);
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
            // The new user's path: onboarding variants, quiz, tutorial, stories, motivation, registration, login, password reset and DuoAuth.
            case 100:
                return new ManualOnboardingFragment(c.viewModelFactoryProvider.get());
            case 101:
                return new OnboardingSlidesPresenter(new OnboardingDataProvider(), new OnboardingFlowNavigator(c.routerProvider.get(), c.screensProvider.get()), app.reporterProvider.get(), new AnalyticsTracker(app.reporterProvider.get()));
            case 102:
                return new OnboardingV4Fragment(c.viewModelFactoryProvider.get(), c.activityOnBackPressedProvider.get());
            case 103:
                return new OnboardingPresenter(new OnboardingDataProvider(), new OnboardingFlowNavigator(c.routerProvider.get(), c.screensProvider.get()), c.activityOnBackPressedProvider.get(), new AnalyticsTracker(app.reporterProvider.get()), app.sessionProvider.get(), new OnboardingV4EventsSender(app.reporterProvider.get()));
            case 104:
                return new QuizFragment(c.viewModelFactoryProvider.get(), c.activityOnBackPressedProvider.get());
            case 105:
                return new QuizViewModel(new QuizDataProvider((Context) app.contextModule.get()), new OnboardingFlowNavigator(c.routerProvider.get(), c.screensProvider.get()), c.activityOnBackPressedProvider.get(), new AnalyticsTracker(app.reporterProvider.get()), app.sessionProvider.get());
            case 106:
                return new TutorialFragment(c.viewModelFactoryProvider.get());
            case 107:
                return new TutorialViewModel(new RobotPreferencesHolder(app.sessionProvider.get()), new TutorialCallbackImpl((ScreenNavigator) c.routerProvider.get(), new ScreensEndpoints(c.screensProvider.get()), app.eventBusProvider.get()), (TutorialData) c.tutorialDataProvider.get(), app.reporterProvider.get());
            case 108:
                return new StoriesProvider(app.sessionProvider.get(), new ServiceImpl());
            case 109:
                return new StoryControlsViewModel((StoriesProvider) c.storiesProvider.get(), app.reporterProvider.get());
            case 110:
                return new MotivationViewModel(new OnboardingFlowNavigator(c.routerProvider.get(), c.screensProvider.get()), app.reporterProvider.get(), app.sessionProvider.get());
            case 111:
                return new MotivationV3Fragment(c.viewModelFactoryProvider.get());
            case 112:
                return new MotivationNewFragment(c.viewModelFactoryProvider.get());
            case 113:
                return new MotivationV4Fragment(c.viewModelFactoryProvider.get(), c.activityOnBackPressedProvider.get(), dagger.internal.DoubleCheck.lazy((Provider) c.routerProvider));
            case 114:
                return new MotivationV4ViewModel(new OnboardingFlowNavigator(c.routerProvider.get(), c.screensProvider.get()), app.reporterProvider.get(), app.sessionProvider.get());
            case 115:
                return new SelectHaveAccountFragment(c.viewModelFactoryProvider.get());
            case 116:
                SelectHaveAccountNavigator selectHaveAccountNavigator = new SelectHaveAccountNavigator((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), (SelectedAccountProvider) c.selectedAccountProvider.get());
                return new SelectHaveAccountViewModel(app.eventBusProvider.get(), selectHaveAccountNavigator, selectHaveAccountNavigator);
            case 117:
                return new RegistrationParams();
            case 118:
                return new SelectedAccountProvider();
            case 119:
                return new ShouldCleanProvider();
            case 120:
                return new SavedEmailProvider();
            case 121:
                return new SuccessLoginUseCase(app.eventBusProvider.get(), app.localeProvider.get());
            case 122:
                return new SuccessRegisterUseCase(app.localeProvider.get());
            case 123:
                return new RegistrationNavigator((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), (SelectedAccountProvider) c.selectedAccountProvider.get());
            case 124:
                return new AnalyticsUseCase(app.eventBusProvider.get(), app.reporterProvider.get(), app.storageProvider.get(), "Registration", (RegistrationParams) c.registrationParamsProvider.get(), (MarketingEventsManager) c.marketingEventsManagerProvider.get());
            case 125: {
                RegistrationParams params = (RegistrationParams) c.registrationParamsProvider.get();
                return new RegisterUseCase(new RegisterRequestUseCase(app.sessionProvider.get(), params), new ClearDataUseCase(app.eventBusProvider.get()), new SaveDataUseCase(app.sessionProvider.get(), app.eventBusProvider.get(), params), new AuthenticateUseCase(app.eventBusProvider.get(), params), new GetPlatformUserUseCase(params), new AddUserUseCase(app.eventBusProvider.get(), params), new GetOurUserUseCase(app.eventBusProvider.get(), params), new GetProfitUseCase(app.eventBusProvider.get(), app.storageProvider.get()), (AnalyticsUseCase) c.analyticsUseCaseProvider.get(), (SuccessRegisterUseCase) c.successRegisterUseCaseProvider.get(), new SkipTutorialUseCase(app.sessionProvider.get()), params, new InitCrispChatUseCase(c.appComponentImpl.chatInitializerProvider.get()));
            }
            case 126: {
                RegistrationParams params = (RegistrationParams) c.registrationParamsProvider.get();
                DuoAuthCodeFlows duoAuthCodeFlows = (DuoAuthCodeFlows) c.duoAuthCodeFlowsProvider.get();
                return new LoginUseCase(new LoginRequestUseCase(params, new GetCodeIfNeededFromDuoAuthUseCase(duoAuthCodeFlows)), new DuoAuthRequestUseCase(duoAuthCodeFlows, params), new ClearDataUseCase(app.eventBusProvider.get()), new SaveDataUseCase(app.sessionProvider.get(), app.eventBusProvider.get(), params), new AuthenticateUseCase(app.eventBusProvider.get(), params), new GetPlatformUserUseCase(params), new AddUserUseCase(app.eventBusProvider.get(), params), new GetOurUserUseCase(app.eventBusProvider.get(), params), new GetProfitUseCase(app.eventBusProvider.get(), app.storageProvider.get()), (AnalyticsUseCase) c.analyticsUseCaseProvider.get(), (SuccessLoginUseCase) c.successLoginUseCaseProvider.get(), new SkipTutorialUseCase(app.sessionProvider.get()), params, new InitCrispChatUseCase(c.appComponentImpl.chatInitializerProvider.get()));
            }
            case 127: {
                RegistrationParams params = (RegistrationParams) c.registrationParamsProvider.get();
                return new SocialLoginUseCase(new LoginSessionChecker(app.eventBusProvider.get(), params), new ClearDataUseCase(app.eventBusProvider.get()), new SaveDataUseCase(app.sessionProvider.get(), app.eventBusProvider.get(), params), new AuthenticateUseCase(app.eventBusProvider.get(), params), new GetPlatformUserUseCase(params), new AddUserUseCase(app.eventBusProvider.get(), params), new GetOurUserUseCase(app.eventBusProvider.get(), params), new GetProfitUseCase(app.eventBusProvider.get(), app.storageProvider.get()), (AnalyticsUseCase) c.analyticsUseCaseProvider.get(), (SuccessLoginUseCase) c.successLoginUseCaseProvider.get(), (SuccessRegisterUseCase) c.successRegisterUseCaseProvider.get(), new SkipTutorialUseCase(app.sessionProvider.get()), params, new InitCrispChatUseCase(c.appComponentImpl.chatInitializerProvider.get()));
            }
            case 128: {
                ReferralCookieProviderImpl referralCookieProvider = new ReferralCookieProviderImpl(app.eventBusProvider.get(), app.storageProvider.get());
                return new AlertDialogViewModelFragment(c.viewModelFactoryProvider.get(), new RegistrationLoginViewHolder(), app.themeProvider.get(), (ResourceProvider) c.resourceProvider.get(), new RegisterDialogs((Context) c.mainActivityProvider.get(), app.themeProvider.get(), app.reporterProvider.get()), new RegisterViewModel(app.routerProvider.get(), (SocialLoginUseCase) c.socialLoginUseCaseProvider.get(), app.themeProvider.get(), app.timerProvider.get(), referralCookieProvider), new SocialRegisterWithWebView(app.routerProvider.get(), (SocialLoginUseCase) c.socialLoginUseCaseProvider.get(), app.themeProvider.get(), app.timerProvider.get(), referralCookieProvider), new SocialLoginLoadingUseCase(), c.activityOnBackPressedProvider.get(), app.themeProvider.get());
            }
            case 129: {
                RegistrationNavigator registrationNavigator = (RegistrationNavigator) c.registrationNavigatorProvider.get();
                return new RegistrationAndLoginViewModelImpl(new EmailValidationUseCase(new EmailValidator()), new PasswordValidationUseCase(), new EnabledFlag(), (RegisterUseCase) c.registerUseCaseProvider.get(), app.eventBusProvider.get(), app.sessionProvider.get(), app.reporterProvider.get(), registrationNavigator, (ShouldCleanProvider) c.shouldCleanProvider.get(), (SuccessRegisterUseCase) c.successRegisterUseCaseProvider.get(), registrationNavigator, (SavedEmailProvider) c.savedEmailProvider.get(), new ShowErrorUseCase(app.eventBusProvider.get(), app.sessionProvider.get()), new GetCodeIfNeededFromDuoAuthUseCase((DuoAuthCodeFlows) c.duoAuthCodeFlowsProvider.get()), (SuccessLoginUseCase) c.successLoginUseCaseProvider.get(), (LoginUseCase) c.loginUseCaseProvider.get(), (SelectedAccountProvider) c.selectedAccountProvider.get());
            }
            case 130:
                return new ViewModelFragmentBinding(new DuoAuthFragmentView(), c.viewModelFactoryProvider.get(), c.activityOnBackPressedProvider.get());
            case 131:
                return new ScreenViewModel((DuoAuthCodeFlows) c.duoAuthCodeFlowsProvider.get(), (ScreenRouter) c.routerProvider.get());
            case 132:
                return new ForgetPasswordFragment(c.viewModelFactoryProvider.get(), new ForgetPasswordView(), app.themeProvider.get(), (ScreenNavigator) c.routerProvider.get());
            case 133:
                return new ForgetPasswordViewModel(new EmailValidationUseCase(new EmailValidator()), (ShouldCleanProvider) c.shouldCleanProvider.get(), app.reporterProvider.get());
            // Settings, language, legal pages, deeplinks and notifications.
            case 600:
                return new SettingsFragment(c.viewModelFactoryProvider.get());
            case 601:
                return new SettingsViewModel(app.sessionProvider.get(), app.languageRepositoryProvider.get(), c.routerProvider.get(), c.screensProvider.get());
            case 602:
                return new FragmentViewModelLazy(new ChangeLanguageFragmentView(), new DefaultRequestFactory(), (ResourceProvider) c.resourceProvider.get(), c.viewModelFactoryProvider.get(), new LanguageCallback() {}, app.localeProvider.get(), app.reporterProvider.get());
            case 603:
                return new ChangeLanguageViewModel(app.languageRepositoryProvider.get(), app.sessionProvider.get(), app.localeProvider.get());
            case 604:
                return new WebViewModel(app.eventBusProvider.get());
            case 605:
            case 606:
            case 607:
            case 608: {
                Context context = (Context) app.contextModule.get();
                ProgressWebChromeClient chrome = new ProgressWebChromeClient(context.getAssets(), app.themeProvider.get());
                WebViewErrorClient client = new WebViewErrorClient(app.reporterProvider.get());
                AbstractWebViewConfigurator customizer = (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get();
                UrlsProvider urls = app.routerProvider.get();
                WebViewPage page = new PreloadedWebViewController(new CustomWebView(context, chrome, client, customizer, app.eventBusProvider.get(), urls));
                switch (this.id) {
                    case 605:
                        return new WebViewFragment(c.viewModelFactoryProvider.get(), page, urls, chrome, client, customizer);
                    case 606:
                        return new WebFragment(c.viewModelFactoryProvider.get(), page, urls, chrome, client, customizer);
                    case 607:
                        return new PlatformPrivacyPolicyWebViewFragmentImpl(c.viewModelFactoryProvider.get(), page, urls, chrome, client, app.timerProvider.get(), customizer);
                    default:
                        return new TermsAndConditionsFragment(c.viewModelFactoryProvider.get(), page, urls, chrome, client, app.timerProvider.get(), customizer);
                }
            }
            case 609:
                return new DeeplinkCallbacksImpl(c.routerProvider.get(), c.screensProvider.get());
            case 610:
                return new DeeplinkCallbackHandler((DeeplinkCallbacks) c.deeplinkCallbacksProvider.get(), 0);
            case 611:
                return new DeeplinkCallbackHandler((DeeplinkCallbacks) c.deeplinkCallbacksProvider.get(), 1);
            // Account: the account screen and its parts, profile, rating, activation, verification and withdraw.
            case 200:
                return new AccountCommonFragment(c.viewModelFactoryProvider.get(), new PartManager());
            case 201:
                return new AccountCommonViewModel(app.fontProvider.get(), new CountryListPreloader(app.eventBusProvider.get(), app.sessionProvider.get()), app.reporterProvider.get(), app.eventBusProvider.get(), app.localeProvider.get());
            case 202:
                return new AccountCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), (DepositScreenStarter) c.depositScreenStarterProvider.get(), (SuspendableJob) c.withdrawScreenStarterProvider.get(), app.reporterProvider.get(), app.eventBusProvider.get(), app.authCoordinatorProvider.get(), app.localeProvider.get());
            case 203:
                return new WithdrawScreenStarterImpl(c.packageManagerProvider.get(), (Context) app.contextModule.get(), app.sessionProvider.get(), app.eventBusProvider.get(), new ScreensEndpoints(c.screensProvider.get()), (ScreenNavigator) c.routerProvider.get(), app.reporterProvider.get());
            case 204:
                return new AccountMainInfoOldPart(c.viewModelFactoryProvider.get(), new Clipboard((Context) app.contextModule.get()));
            case 205:
                return new AccountMainInfoOldViewModel(app.eventBusProvider.get(), (AccountCallbacks) c.accountCallbacksProvider.get(), app.reporterProvider.get());
            case 206:
                return new AccountRatingFragment(c.viewModelFactoryProvider.get());
            case 207:
                return new AccountRatingViewModel(app.eventBusProvider.get(), (AccountCallbacks) c.accountCallbacksProvider.get());
            case 208:
                return new AccountLogoutPart(c.viewModelFactoryProvider.get());
            case 209:
                return new AccountLogoutViewModel((AccountCallbacks) c.accountCallbacksProvider.get());
            case 210:
                return new ProfileFragment(c.viewModelFactoryProvider.get(), new Clipboard((Context) app.contextModule.get()));
            case 211:
                return new NicknameViewModel(app.eventBusProvider.get(), new ProfileReconnectAction(), new SaveNicknameUseCase(app.eventBusProvider.get(), app.localeProvider.get(), app.reporterProvider.get()), new HandleNicknameChangeUseCase(new TextValidator(), app.eventBusProvider.get()), app.reporterProvider.get());
            case 212:
                return new RatingViewModel(app.eventBusProvider.get(), app.reporterProvider.get(), new RatingCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get()));
            case 213:
                return new ActivationFragment(c.viewModelFactoryProvider.get(), new ActivationPartManager());
            case 214:
                return new ActivationViewModel();
            case 215:
                return new ActivationStepDescriptionViewModel(new ActivationImagePreloader((Context) app.contextModule.get()), app.eventBusProvider.get(), new DepositValuesProvider(app.eventBusProvider.get(), app.reporterProvider.get()));
            case 216:
                return new AccountVerificationWebViewClient(app.reporterProvider.get());
            case 217:
                return new AccountVerificationWebChromeClientImpl(app.routerProvider.get(), (Activity) c.mainActivityProvider.get(), (Context) app.contextModule.get(), ((Context) app.contextModule.get()).getAssets(), app.themeProvider.get(), app.timerProvider.get());
            case 218:
                return new AccountVerificationWebView((Context) app.contextModule.get(), app.routerProvider.get(), (WebChromeClientBase2) c.verificationWebChromeClientProvider.get(), (AccountVerificationWebViewClient) c.verificationWebViewClientProvider.get(), (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get(), app.eventBusProvider.get(), app.reporterProvider.get());
            case 219:
                AccountVerificationWebView verificationWebView = (AccountVerificationWebView) c.verificationWebViewProvider.get();
                return new AccountVerificationFragmentImpl(app.routerProvider.get(), c.viewModelFactoryProvider.get(), new PreloadedWebViewController(verificationWebView), (AccountVerificationWebViewClient) c.verificationWebViewClientProvider.get(), (WebChromeClientBase2) c.verificationWebChromeClientProvider.get(), (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get(), c.activityOnBackPressedProvider.get(), app.sessionProvider.get(), app.themeProvider.get(), verificationWebView);
            case 220:
                return new AccountVerificationViewModel(app.eventBusProvider.get(), new RouterHolder((ScreenNavigator) c.routerProvider.get()), app.sessionProvider.get(), app.reporterProvider.get());
            case 221:
                return new UrlsReportingConfig(app.routerProvider.get(), app.reporterProvider.get());
            case 222:
                return new WithdrawWebChromeClient(app.routerProvider.get(), ((Context) app.contextModule.get()).getAssets(), app.themeProvider.get(), app.timerProvider.get());
            case 223:
                return new WithdrawWebView2((Context) app.contextModule.get(), app.routerProvider.get(), (BaseWebChromeClient) c.withdrawWebChromeClientProvider.get(), (WithdrawViewClient) c.withdrawWebViewClientProvider.get(), (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get(), app.eventBusProvider.get(), app.reporterProvider.get());
            case 224:
                WithdrawWebView withdrawWebView = (WithdrawWebView) c.withdrawWebViewProvider.get();
                return new WithdrawFragment(app.routerProvider.get(), c.viewModelFactoryProvider.get(), new WebViewPageImpl(withdrawWebView), (BaseWebChromeClient) c.withdrawWebChromeClientProvider.get(), (WithdrawViewClient) c.withdrawWebViewClientProvider.get(), (AbstractWebViewConfigurator) c.webViewConfiguratorProvider.get(), withdrawWebView);
            case 225:
                return new VerificationWebViewBridge(app.eventBusProvider.get(), new RouterHolder((ScreenNavigator) c.routerProvider.get()), new AccountVerificationScreenStarterImpl(c.packageManagerProvider.get(), (Context) app.contextModule.get(), app.sessionProvider.get(), app.eventBusProvider.get(), c.screensProvider.get(), (ScreenNavigator) c.routerProvider.get(), app.reporterProvider.get()), app.reporterProvider.get());
            case 134:
                return new ViewModelFragmentDelegate(new ReRegistrationView(), (ResourceProvider) c.resourceProvider.get(), c.viewModelFactoryProvider.get(), new RegisterDialogs((Context) app.contextModule.get(), app.themeProvider.get(), app.reporterProvider.get()), c.activityOnBackPressedProvider.get(), app.themeProvider.get());
            case 135:
                return new ReRegistrationViewModel(app.eventBusProvider.get(), app.sessionProvider.get(), app.reporterProvider.get(), (RegistrationNavigator) c.registrationNavigatorProvider.get(), new EmailValidationUseCase2(app.eventBusProvider.get(), new EmailValidator()), new PasswordValidationUseCase(), (RegisterUseCase) c.registerUseCaseProvider.get(), new EnabledFlag(), new EditTextsFocusState(), new ShowErrorUseCase(app.eventBusProvider.get(), app.sessionProvider.get()), kotlinx.coroutines.Dispatchers.getDefault());
            case 226:
                return new AccountBalancePart(c.viewModelFactoryProvider.get());
            case 227:
                return new AccountBalanceViewModel(app.eventBusProvider.get(), (AccountCallbacks) c.accountCallbacksProvider.get());
            case 228:
                return new AccountSettingsPart((AccountCallbacks) c.accountCallbacksProvider.get());
            case 229:
                return new TopStepsFragment(c.viewModelFactoryProvider.get());
            case 230:
                return new TopStepsViewModel(app.eventBusProvider.get());
            case 231:
                return new ActivationActionButtonFragment(c.viewModelFactoryProvider.get());
            case 232:
                return new ActivationActionButtonViewModel(app.eventBusProvider.get(), new AccountActivator((DepositScreenStarter) c.depositScreenStarterProvider.get(), app.reporterProvider.get()));
            // Robot screen's sheets.
            case 340:
                return new TimeSelectionViewModel(new RouterDialogCallback((ScreenNavigator) c.routerProvider.get()), app.sessionProvider.get(), app.sinkProvider.get(), app.reporterProvider.get(), new TradingAmplitudeEventsLocalExperiment());
            case 341:
                return new TimeSelectionBottomSheetFragment(c.viewModelFactoryProvider.get(), new TimeItemResourcesProvider((Context) app.contextModule.get()), new TimeItemBindingProviderFactory());
            case 342:
                return new TradingAssetsController(app.linkProvider.get(), new TradingAssetCallbackImpl((ScreenNavigator) c.routerProvider.get()), app.sessionProvider.get(), app.eventBusProvider.get(), app.pathProvider.get(), app.reporterProvider.get(), new TradingAmplitudeEventsLocalExperiment());
            case 343:
                return new TradingAssetsFragment(c.viewModelFactoryProvider.get(), GeneratorProvider.SingletonHolder.INSTANCE);
            // The robot's strategy sheets.
            case 2300:
                return new StrategySelectionFragment(c.viewModelFactoryProvider.get());
            case 2301:
                return new StrategyInstructionsFragment(c.viewModelFactoryProvider.get());
            case 2302:
                return new StrategyPresenter((StrategyCallbacks) new MainActivitySwitchingProvider(c, 2304).get(), c.strategiesProvider.get(), (StrategyInstructionSelectionProvider) c.strategyInstructionSelectionProvider.get(), app.sessionProvider.get(), app.reporterProvider.get(), (AlwaysTrueCheck) FactoryProvider.InstanceHolder.INSTANCE.get());
            case 2303:
                return new StrategyInstructionsPresenter((StrategyCallbacks) new MainActivitySwitchingProvider(c, 2304).get(), (StrategyInstructionSelectionProvider) c.strategyInstructionSelectionProvider.get(), app.sessionProvider.get(), app.reporterProvider.get(), new TradingAmplitudeEventsLocalExperiment());
            case 2304:
                return new StrategyCallbacksImpl((ScreenNavigator) c.routerProvider.get(), c.screensProvider.get(), c.dialogScreensProvider);
            case 2305:
                return new StrategyInstructionSelectionProvider(c.strategiesProvider.get());
            // The robot's instruction deeplink (open_robot_instruction).
            case 2306:
                return new DeeplinkInstructionStep(new DeeplinkCallbacksImpl(c.routerProvider.get(), c.screensProvider.get(), c.dialogScreensProvider), c.viewPagerSheetDataProvider.get(), c.viewPagerSheetDataProvider.get());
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
                return new ViewPagerBottomSheetFragment(c.viewPagerSheetDataProvider.get(), new RouterDialogCallback((ScreenNavigator) c.routerProvider.get()));
            // Account tab: the verification the profile's link opens, the activation's stories, the main-info part.
            case 2000:
                return new AccountVerificationScreenStarterImpl(c.packageManagerProvider.get(), (Context) app.contextModule.get(), app.sessionProvider.get(), app.eventBusProvider.get(), c.screensProvider.get(), (ScreenNavigator) c.routerProvider.get(), app.reporterProvider.get());
            case 2001:
                return new ActivationBigStoriesFragment(c.viewModelFactoryProvider.get());
            case 2002:
                return new ActivationBigStoriesViewModel((StoriesProvider) c.storiesProvider.get(), new StoriesRepository((Context) app.contextModule.get(), app.sessionProvider.get(), new ServiceImpl()), app.reporterProvider.get(), (ScreenNavigator) c.routerProvider.get(), c.screensProvider.get());
            case 2003:
                return new AccountMainInfoFragment(c.viewModelFactoryProvider.get(), new Clipboard((Context) app.contextModule.get()));
            case 2004:
                return new AccountMainInfoViewModel(app.eventBusProvider.get(), (AccountCallbacks) c.accountCallbacksProvider.get(), app.reporterProvider.get(), new AccountActivationStepsProvider((Context) app.contextModule.get(), app.eventBusProvider.get(), new DepositValuesProvider(app.eventBusProvider.get(), app.reporterProvider.get())));
            // The onboarding and loss-limit v2 experiments; the support screen's FAQ and its entry sheet.
            case 2100:
                return new MultiOnboardingExperiment((Context) app.contextModule.get(), app.pluginProvider.get(), app.storageProvider.get(), new ConstantTrueCheck());
            case 2101:
                return new LossLimitV2Experiment((Context) app.contextModule.get(), app.pluginProvider.get(), app.storageProvider.get(), new LossLimitV2LocalExperiment());
            case 2102:
                return new BottomSheetSupportItem((ListViewModel) c.supportItemDataProvider.get(), new RouterDialogCallback((ScreenNavigator) c.routerProvider.get()));
            case 2103:
                return new FaqItemsProvider();
            case 2104:
                return new ListViewModel();
            default:
                throw new AssertionError(this.id);
        }
    }
}
