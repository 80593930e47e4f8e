package unnamed;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The main activity's subcomponent over the app graph. Each provider field is assigned once, in
 * initialize, and every constructor there receives only fields assigned above it (a
 * MainActivitySwitchingProvider reads the component's fields when it is asked, so it may name
 * fields assigned further down). The fragments and view models the activity shows are bound in two
 * maps: the FragmentFactory and the screens build fragments from the first, the ViewModelFactory
 * builds view models from the second.
 */
public final class MainActivityComponentImpl implements MainActivityComponent {
    public final MainActivityComponentImpl mainActivityComponentImpl = this;
    public final AppComponentImpl appComponentImpl;
    public final AppModule appModule;
    public final MainActivityModule mainActivityModule;
    public final NavigationModule navigationModule;
    public Provider<MainActivity> mainActivityProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<ResourceProvider> resourceProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<ActivityOnBackPressedProvider> activityOnBackPressedProvider;
    public Provider licenseAgreementFragmentProvider;
    public Provider fullStoriesFragmentProvider;
    public Provider ratingFragmentProvider;
    public Provider motivationFragmentProvider;
    public Provider activationStepDescriptionFragmentProvider;
    public Provider robotFooterFragmentProvider;
    public Provider robotCommonActionPartProvider;
    public Provider onboardingFragmentProvider;
    public Provider launchAppFragmentProvider;
    public Provider vpnInstructionFragmentProvider;
    public Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsMapProvider;
    public Provider<ScreensProvider> screensProvider;
    public Provider<AppFragmentFactory> fragmentFactoryProvider;
    public Provider<AnimatedAppNavigator> animatedAppNavigatorProvider;
    public Provider<Cicerone> ciceroneProvider;
    public Provider<Router> routerProvider;
    public Provider<BotNotifier> robotNotificationManagerProvider;
    public Provider<RobotNotificationManager> notificationsProvider;
    public Provider<NetworkManager> networkManagerProvider;
    public Provider<Set<ActivityPlugin>> activityPluginsProvider;
    public Provider<Set<PreloadedWebViewProvider>> webViewPreloadedProvidersProvider;
    public Provider<FirstScreenStarterImpl> firstScreenStarterProvider;
    public Provider launchAppCallbackProvider;
    public Provider notificationPermissionUseCaseProvider;
    public Provider launchAppFirstStepProvider;
    public Provider launchAppSecondStepProvider;
    public Provider launchAppThirdStepProvider;
    public Provider appUpdatesManagerProvider;
    public Provider reportingConfigProvider;
    public Provider marketingEventsManagerProvider;
    public Provider oneActionDeeplinkExecutorsProvider;
    public Provider supportChatDeeplinkExecutorProvider;
    public Provider deeplinkManagerProvider;
    public Provider abTestExperimentsProvider;
    public Provider dependentExperimentsProvider;
    public Provider imagePreloadersProvider;
    public Provider vpnInstructionCallbackProvider;
    public Provider<FewStepsStateProvider> fewStepsStateProvider;
    public Provider<RobotRealAccountActivation> robotRealAccountActivationProvider;
    public Provider depositNavigationManagerProvider;
    public Provider supportMessagesDataMapManagerProvider;
    public Provider launchAppViewModelProvider;
    public Provider vpnInstructionsViewModelProvider;
    public Provider mainActivityViewModelProvider;
    public Provider<TradingNotificationController> tradingNotificationControllerProvider;
    public Provider<InjectedService> injectedServiceProvider;
    public Provider<ActivityHelper> activityHelperProvider;
    public Provider depositScreenStarterProvider;
    public Provider platformCallbacksProvider;
    public Provider robotIndicatorProvider;
    public Provider webViewConfiguratorProvider;
    public Provider platformFragmentProvider;
    public Provider depositWebChromeClientProvider;
    public Provider depositWebViewClientProvider;
    public Provider depositWebViewProvider;
    // Support and chat.
    public Provider supportViewModelProvider;
    // Robot screen: the robot's trading state, its parts, sheets, dialogs and view models.
    public Provider<RobotTradingOptions> robotTradingOptionsProvider;
    public Provider<TradingDefaultsProvider> tradingDefaultsProvider;
    public Provider<DialogsProvider> dialogsProvider;
    public Provider<RobotDialogPresenter> robotDialogPresenterProvider;
    public Provider<RobotInAppTutorialViews> robotInAppTutorialViewsProvider;
    public Provider<RobotInAppTutorialManager> robotInAppTutorialManagerProvider;
    public Provider<AccountSelectionEnabled> accountSelectionEnabledProvider;
    public Provider<StartAmountProvider> startAmountProvider;
    public Provider<Set<AgentBase>> directionCalculatorsProvider;
    public Provider<DirectionCalculatorProvider> directionCalculatorProvider;
    public Provider<FragmentLookup> dialogScreensProvider;
    public Provider<RobotTradingCallbacks> robotTradingCallbacksProvider;
    public Provider<RobotTrading> robotTradingProvider;
    public Provider<ViewPagerSheetDataProvider> viewPagerSheetDataProvider;
    public Provider<StrategiesProvider> strategiesProvider;
    public Provider robotSettingsCallbacksProvider;
    public Provider robotCallbackProvider;
    // Indicators and signals.
    public Provider tradingSignalsProvider;
    public Provider indicatorCallbacksProvider;
    public Provider indicatorDetailsSelectionProvider;
    public Provider unlockIndicatorsDataProvider;
    public Provider<Map<Class<? extends BottomSheetBase>, Provider<BottomSheetBase>>> bottomSheetsMapProvider;

    public MainActivityComponentImpl(AppComponentImpl appComponentImpl, MainActivityModule mainActivityModule, NavigationModule navigationModule) {
        this.appComponentImpl = appComponentImpl;
        this.appModule = appComponentImpl.appModule;
        this.mainActivityModule = mainActivityModule;
        this.navigationModule = navigationModule;
        initialize();
    }

    /**
     * Statement order is the dependency order.
     */
    private void initialize() {
        // The activity module's binding of the activity is the default branch of ProviderFactory9.
        this.mainActivityProvider = new ProviderFactory9(this.mainActivityModule, 4);
        this.packageManagerProvider = new DependencyProvider(this.mainActivityModule, this.mainActivityProvider, 0);
        this.resourceProvider = new ProviderFactory9(this.appModule.contextModule, 3);
        // The launch screen's steps and what they use.
        this.launchAppFirstStepProvider = new ProviderSwitch(this.appModule.reporterProvider, 6);
        this.appUpdatesManagerProvider = Providers.cached(new MainActivitySwitchingProvider(this, 5));
        this.launchAppSecondStepProvider = new MainActivitySwitchingProvider(this, 4);
        this.reportingConfigProvider = new MainActivitySwitchingProvider(this, 7);
        this.marketingEventsManagerProvider = new MainActivitySwitchingProvider(this, 8);
        // The deeplinks the activity and the launch share.
        this.oneActionDeeplinkExecutorsProvider = SetFactory.empty();
        this.supportChatDeeplinkExecutorProvider = new MainActivitySwitchingProvider(this, 21);
        this.deeplinkManagerProvider = Providers.cached(new MainActivitySwitchingProvider(this, 9));
        this.abTestExperimentsProvider = SetFactory.builder(3, 0)
                .addProvider(new MainActivitySwitchingProvider(this, 18))
                .addProvider(new MainActivitySwitchingProvider(this, 19))
                .addProvider(new MainActivitySwitchingProvider(this, 400))
                .build();
        // No dependent experiment is contributed, so the set is empty.
        this.dependentExperimentsProvider = SetFactory.empty();
        this.imagePreloadersProvider = SetFactory.builder(1, 0)
                .addProvider(new MainActivitySwitchingProvider(this, 20))
                .build();
        this.launchAppThirdStepProvider = new MainActivitySwitchingProvider(this, 6);
        this.notificationPermissionUseCaseProvider = new MainActivitySwitchingProvider(this, 2);
        this.launchAppViewModelProvider = new MainActivitySwitchingProvider(this, 3);
        this.vpnInstructionsViewModelProvider = new MainActivitySwitchingProvider(this, 12);
        // One of each state holder for every screen that reads it.
        this.fewStepsStateProvider = Providers.cached(new MainActivitySwitchingProvider(this, 25));
        this.robotRealAccountActivationProvider = Providers.cached(new MainActivitySwitchingProvider(this, 26));
        this.depositNavigationManagerProvider = Providers.cached(new MainActivitySwitchingProvider(this, 22));
        this.supportMessagesDataMapManagerProvider = Providers.cached(new MainActivitySwitchingProvider(this, 23));
        this.mainActivityViewModelProvider = new MainActivitySwitchingProvider(this, 13);
        // The platform screen's deposit, its balance switch's indicators and its page's language.
        this.depositScreenStarterProvider = new MainActivitySwitchingProvider(this, 27);
        this.platformCallbacksProvider = new MainActivitySwitchingProvider(this, 28);
        this.robotIndicatorProvider = Providers.cached(new MainActivitySwitchingProvider(this, 32));
        this.webViewConfiguratorProvider = Providers.cached(new MainActivitySwitchingProvider(this, 29));
        // One deposit web view, preloaded for the deposit screen and reset after a deposit.
        this.depositWebChromeClientProvider = Providers.cached(new MainActivitySwitchingProvider(this, 34));
        this.depositWebViewClientProvider = Providers.cached(new MainActivitySwitchingProvider(this, 35));
        this.depositWebViewProvider = Providers.cached(new MainActivitySwitchingProvider(this, 36));
        // Support and chat.
        this.supportViewModelProvider = new MainActivitySwitchingProvider(this, 500);
        // Robot screen: one trading state, dialog stream, tutorial and sheet data for all
        // of the robot's parts. The local direction calculators (the indicators) join the set.
        this.robotTradingOptionsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 300));
        this.tradingDefaultsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 301));
        this.dialogsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 302));
        this.robotDialogPresenterProvider = Providers.cached(new MainActivitySwitchingProvider(this, 303));
        this.robotInAppTutorialViewsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 304));
        this.robotInAppTutorialManagerProvider = Providers.cached(new MainActivitySwitchingProvider(this, 305));
        this.accountSelectionEnabledProvider = Providers.cached(new MainActivitySwitchingProvider(this, 306));
        this.startAmountProvider = Providers.cached(new MainActivitySwitchingProvider(this, 307));
        this.directionCalculatorsProvider = SetFactory.<AgentBase>builder(0, 1)
                .addCollectionProvider(new MainActivitySwitchingProvider(this, 402))
                .build();
        this.directionCalculatorProvider = Providers.cached(new MainActivitySwitchingProvider(this, 308));
        this.dialogScreensProvider = Providers.cached(new MainActivitySwitchingProvider(this, 309));
        this.robotTradingCallbacksProvider = new MainActivitySwitchingProvider(this, 310);
        this.robotTradingProvider = Providers.cached(new MainActivitySwitchingProvider(this, 311));
        this.viewPagerSheetDataProvider = Providers.cached(new MainActivitySwitchingProvider(this, 312));
        this.strategiesProvider = Providers.cached(new MainActivitySwitchingProvider(this, 313));
        this.robotSettingsCallbacksProvider = new MainActivitySwitchingProvider(this, 314);
        this.robotCallbackProvider = new MainActivitySwitchingProvider(this, 315);
        // Indicators and signals: whether the robot trades by signals (the robot's direction
        // calculators take the indicators' set, id 402).
        this.tradingSignalsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 401));
        // The picker's choice of details and the unlock sheet's data, one of each for the sheets.
        this.indicatorCallbacksProvider = new MainActivitySwitchingProvider(this, 403);
        this.indicatorDetailsSelectionProvider = Providers.cached(new MainActivitySwitchingProvider(this, 404));
        this.unlockIndicatorsDataProvider = Providers.cached(new MainActivitySwitchingProvider(this, 405));
        // The bottom sheets, by class: the registry of the sheets (FragmentLookupImpl, id 309) makes
        // each one once.
        this.bottomSheetsMapProvider = MapProviderFactory.<Class<? extends BottomSheetBase>, BottomSheetBase>builder(6)
                .put(TabsFragment.class, new MainActivitySwitchingProvider(this, 430))
                .put(IndicatorDetailsFragment.class, new MainActivitySwitchingProvider(this, 431))
                .put(BigPictureViewHolder.class, new MainActivitySwitchingProvider(this, 432))
                .put(ViewPagerBottomSheetFragment.class, new MainActivitySwitchingProvider(this, 433))
                // Robot screen's sheets.
                .put(TimeSelectionBottomSheetFragment.class, new MainActivitySwitchingProvider(this, 341))
                .put(TradingAssetsFragment.class, new MainActivitySwitchingProvider(this, 343))
                .build();
        // View models, by class. RobotRealAccountActivationViewModel is built from the app's
        // repository.
        this.viewModelsMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(24)
                .put(RobotRealAccountActivationViewModel.class, new ProviderFactory9(this.appModule.eventBusProvider, 1))
                .put(MainActivityViewModel.class, this.mainActivityViewModelProvider)
                .put(LaunchAppViewModel.class, this.launchAppViewModelProvider)
                .put(VpnInstructionsViewModel.class, this.vpnInstructionsViewModelProvider)
                .put(AutoswitchingOnboardingViewModel.class, new MainActivitySwitchingProvider(this, 24))
                .put(BalanceSwitchViewModel.class, new MainActivitySwitchingProvider(this, 30))
                .put(UserAgreementPresenter.class, new MainActivitySwitchingProvider(this, 33))
                .put(DepositWebViewModelImpl.class, new MainActivitySwitchingProvider(this, 37))
                .put(SupportViewModel.class, this.supportViewModelProvider)
                // Robot screen.
                .put(RobotCommonViewModel.class, new MainActivitySwitchingProvider(this, 320))
                .put(FooterViewModel.class, new MainActivitySwitchingProvider(this, 321))
                .put(RobotCommonActionViewModel.class, new MainActivitySwitchingProvider(this, 322))
                .put(RobotOptionsViewModel.class, new MainActivitySwitchingProvider(this, 323))
                .put(RobotAssetSelectionViewModel.class, new MainActivitySwitchingProvider(this, 324))
                .put(RobotStrategiesViewModelV2.class, new MainActivitySwitchingProvider(this, 325))
                .put(RobotRiskManagementViewModel.class, new MainActivitySwitchingProvider(this, 326))
                .put(RobotInvestmentViewModel.class, new MainActivitySwitchingProvider(this, 327))
                .put(RobotAccountSelectionViewModel.class, new MainActivitySwitchingProvider(this, 328))
                // Robot screen's sheets.
                .put(TimeSelectionViewModel.class, new MainActivitySwitchingProvider(this, 340))
                .put(TradingAssetsController.class, new MainActivitySwitchingProvider(this, 342))
                // Indicators and signals.
                .put(IndicatorViewModel.class, new MainActivitySwitchingProvider(this, 410))
                .put(IndicatorsDetailsViewModel.class, new MainActivitySwitchingProvider(this, 411))
                .put(RobotIndicatorViewModel.class, new MainActivitySwitchingProvider(this, 412))
                .put(RobotSignalsViewModel.class, new MainActivitySwitchingProvider(this, 413))
                .build();
        this.viewModelFactoryProvider = new SwitchingProvider15(this.viewModelsMapProvider, 3);
        this.activityOnBackPressedProvider = Providers.cached(new SwitchingProvider15(4));
        // Fragments that take the view model factory (and the back press provider).
        this.licenseAgreementFragmentProvider = new ProviderSwitch(this.viewModelFactoryProvider, 1);
        this.fullStoriesFragmentProvider = new SwitchingProvider10(this.viewModelFactoryProvider, 8);
        this.ratingFragmentProvider = new SwitchingProvider9(this.viewModelFactoryProvider, 3);
        this.motivationFragmentProvider = new SwitchingProvider9(this.viewModelFactoryProvider, 7);
        this.activationStepDescriptionFragmentProvider = new ProviderFactory2(this.viewModelFactoryProvider, 1);
        this.robotFooterFragmentProvider = new ProviderFactory2(this.viewModelFactoryProvider, 3);
        this.robotCommonActionPartProvider = new SwitchingProvider10(this.viewModelFactoryProvider, 6);
        this.onboardingFragmentProvider = new SwitchingProvider6(this.viewModelFactoryProvider, this.activityOnBackPressedProvider, 3);
        this.vpnInstructionCallbackProvider = new MainActivitySwitchingProvider(this, 11);
        this.vpnInstructionFragmentProvider = new MainActivitySwitchingProvider(this, 10);
        this.launchAppCallbackProvider = new MainActivitySwitchingProvider(this, 1);
        this.launchAppFragmentProvider = new MainActivitySwitchingProvider(this, 0);
        this.platformFragmentProvider = new MainActivitySwitchingProvider(this, 31);
        this.fragmentsMapProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(24)
                .put(LicenseAgreementFragment.class, this.licenseAgreementFragmentProvider)
                .put(FullStoriesFragment.class, this.fullStoriesFragmentProvider)
                .put(RatingFragment.class, this.ratingFragmentProvider)
                .put(MotivationFragment.class, this.motivationFragmentProvider)
                .put(ActivationStepDescriptionFragment.class, this.activationStepDescriptionFragmentProvider)
                .put(RobotFooterFragment.class, this.robotFooterFragmentProvider)
                .put(RobotCommonActionPart.class, this.robotCommonActionPartProvider)
                .put(OnboardingFragment.class, this.onboardingFragmentProvider)
                .put(LaunchAppFragment.class, this.launchAppFragmentProvider)
                .put(VpnInstructionFragment.class, this.vpnInstructionFragmentProvider)
                .put(PlatformFragment2.class, this.platformFragmentProvider)
                .put(DepositFragment.class, new MainActivitySwitchingProvider(this, 38))
                .put(ViewModelFragment.class, new MainActivitySwitchingProvider(this, 501))
                .put(ChatFragment.class, new MainActivitySwitchingProvider(this, 502))
                // Robot screen.
                .put(RobotCommonFragment.class, new MainActivitySwitchingProvider(this, 330))
                .put(TradingOptionsFragment.class, new MainActivitySwitchingProvider(this, 331))
                .put(RobotAssetSelectionFragment.class, new MainActivitySwitchingProvider(this, 332))
                .put(Wrapper.class, new MainActivitySwitchingProvider(this, 333))
                .put(RiskManagementFragment.class, new MainActivitySwitchingProvider(this, 334))
                .put(RobotInvestmentPart.class, new MainActivitySwitchingProvider(this, 335))
                .put(AccountSelectionFragment.class, new MainActivitySwitchingProvider(this, 336))
                .put(RealAccountActivationFragment.class, new MainActivitySwitchingProvider(this, 337))
                // Indicators and signals.
                .put(RobotIndicatorFragment.class, new MainActivitySwitchingProvider(this, 420))
                .put(RobotSignalsFragment.class, new MainActivitySwitchingProvider(this, 421))
                .build();
        // The screens (AppScreenRegistry) and the FragmentFactory build fragments from the map.
        this.screensProvider = Providers.cached(new SwitchingProvider10(this.fragmentsMapProvider, 0));
        this.fragmentFactoryProvider = new ServiceProvider2(this.fragmentsMapProvider, 0);
        // Navigation: the navigator shows the screens in this activity; the navigation module's
        // Cicerone holds the router and hands its commands to the navigator.
        this.animatedAppNavigatorProvider = Providers.cached(new SwitchingProvider15(this.mainActivityProvider, this.screensProvider, this.appModule.localeProvider, 0));
        this.ciceroneProvider = Providers.cached(new ModuleSwitchingProvider(this.navigationModule, this.animatedAppNavigatorProvider, 0));
        this.routerProvider = new SwitchingProvider12(this.navigationModule, this.ciceroneProvider, 1);
        this.robotNotificationManagerProvider = Providers.cached(new SwitchingProvider15(this.appModule.contextModule, 5));
        this.notificationsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 14));
        this.networkManagerProvider = Providers.cached(new SwitchingProvider15(this.robotNotificationManagerProvider, this.appModule.themeProvider, this.animatedAppNavigatorProvider, this.screensProvider, this.appModule.sessionStoreProvider, this.appModule.eventBusProvider, 2));
        this.firstScreenStarterProvider = new SwitchingProvider15(this.screensProvider, this.routerProvider, this.appComponentImpl.lastOpenScreenProvider, 1);
        this.tradingNotificationControllerProvider = Providers.cached(new MainActivitySwitchingProvider(this, 15));
        this.injectedServiceProvider = new MainActivitySwitchingProvider(this, 16);
        this.activityHelperProvider = new MainActivitySwitchingProvider(this, 17);
        // No activity plugin is contributed, so the set is empty.
        this.activityPluginsProvider = ProviderGroup.DEFAULT_SOURCE;
        // No preloaded web view is made for the activity yet.
        this.webViewPreloadedProvidersProvider = SetFactory.empty();
    }

    @Override
    public final void inject(MainActivity activity) {
        activity.viewModelFactory = this.viewModelFactoryProvider.get();
        activity.setCicerone(this.ciceroneProvider.get());
        activity.setAnimatedAppNavigator(this.animatedAppNavigatorProvider.get());
        activity.setScreensProvider(this.screensProvider.get());
        activity.setFragmentFactory(this.fragmentFactoryProvider.get());
        activity.setFirstScreenStarterImpl(this.firstScreenStarterProvider.get());
        activity.setActivityOnBackPressedProvider(this.activityOnBackPressedProvider.get());
        activity.setAppDataRepository(this.appModule.eventBusProvider.get());
        activity.setLazyService(DoubleCheck.lazy(this.injectedServiceProvider));
        activity.setEvents(this.appModule.localeProvider.get());
        activity.setNisyReporter(this.appModule.networkProvider.get());
        activity.setRobotNotificationManager(this.notificationsProvider.get());
        activity.setTradingNotificationController(this.tradingNotificationControllerProvider.get());
        activity.setNetworkManager(this.networkManagerProvider.get());
        activity.setLogoutManager(this.appModule.authCoordinatorProvider.get());
        activity.setTrader(this.appModule.webBridgeProvider.get());
        activity.setActivityStateProvider(this.appModule.activityStateSource.get());
        activity.setActivityPlugins(this.activityPluginsProvider.get());
        activity.setReporter(this.appModule.reporterProvider.get());
        activity.setActivityHelper(this.activityHelperProvider.get());
        activity.setDeepLinkManager((DeeplinkManager) this.deeplinkManagerProvider.get());
        activity.setDisplayNotificationManager(this.robotNotificationManagerProvider.get());
        activity.setWebViewPreloadedProviders(this.webViewPreloadedProvidersProvider.get());
    }

    /**
     * Builds the subcomponent from its two modules; both are required.
     */
    public static final class Builder implements MainActivityComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private MainActivityModule mainActivityModule;
        private NavigationModule navigationModule;

        public Builder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final Builder activityModule(MainActivityModule module) {
            this.mainActivityModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public final Builder navigationModule(NavigationModule module) {
            this.navigationModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public final MainActivityComponent build() {
            Preconditions.checkBuilderRequirement(this.mainActivityModule, MainActivityModule.class);
            Preconditions.checkBuilderRequirement(this.navigationModule, NavigationModule.class);
            return new MainActivityComponentImpl(this.appComponentImpl, this.mainActivityModule, this.navigationModule);
        }
    }
}
