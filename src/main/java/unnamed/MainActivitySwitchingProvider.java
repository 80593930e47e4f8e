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
 * notifications and the activity's helpers. Each get builds a new instance from the component's
 * providers (the component caches the scoped ones); id picks the binding.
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
                // No deposit web view is built for it yet: its chrome client, configurator and
                // language repository are not in the build, so a completed deposit skips its reset.
                return new DepositNavigationManager((ScreenNavigator) c.routerProvider.get(), c.animatedAppNavigatorProvider.get(), new ScreensEndpoints(c.screensProvider.get()), c.fewStepsStateProvider.get(), app.sessionProvider.get(), c.robotRealAccountActivationProvider.get(), app.eventBusProvider.get(), null);
            case 23:
                return new SupportMessagesDataMapManager();
            case 24:
                return new AutoswitchingOnboardingViewModel(new OnboardingDataProvider(), new OnboardingFlowNavigator(c.routerProvider.get(), c.screensProvider.get()), c.activityOnBackPressedProvider.get(), app.reporterProvider.get(), new AnalyticsTracker(app.reporterProvider.get()));
            case 25:
                return new FewStepsStateProvider(app.sessionProvider.get());
            case 26:
                return new RobotRealAccountActivation(app.eventBusProvider.get());
            default:
                throw new AssertionError(this.id);
        }
    }
}
