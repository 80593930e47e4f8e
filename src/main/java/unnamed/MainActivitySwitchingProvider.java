package unnamed;

import android.app.Activity;
import android.content.Context;

import com.common.bot.core.backend.api.providers.CouponProvider;
import com.common.feature.analytics.api.Reporter;
import com.github.terrakok.cicerone.Router;

import java.util.Set;

import javax.inject.Provider;

/**
 * The main activity component's bindings that no shared switching provider builds: the launch and
 * VPN screens with their view models and steps, the main view model, the deeplinks, the robot's
 * notifications, the activity's helpers, the platform and deposit screens with their view models
 * and parts, and the user agreement's view model. Each get builds a new instance from the
 * component's providers (the component caches the scoped ones); id picks the binding.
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
            default:
                throw new AssertionError(this.id);
        }
    }
}
