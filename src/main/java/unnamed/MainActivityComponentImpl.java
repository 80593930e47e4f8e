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
    // The new user's path: onboarding variants, quiz, tutorial, stories, motivation, registration, login, password reset and DuoAuth.
    public Provider tutorialDataProvider;
    public Provider storiesProvider;
    public Provider registrationParamsProvider;
    public Provider duoAuthCodeFlowsProvider;
    public Provider selectedAccountProvider;
    public Provider shouldCleanProvider;
    public Provider savedEmailProvider;
    public Provider successLoginUseCaseProvider;
    public Provider successRegisterUseCaseProvider;
    public Provider registrationNavigatorProvider;
    public Provider analyticsUseCaseProvider;
    public Provider registerUseCaseProvider;
    public Provider loginUseCaseProvider;
    public Provider socialLoginUseCaseProvider;
    // Settings, language, legal pages and deeplinks.
    public Provider settingsFragmentProvider;
    public Provider changeLanguageFragmentProvider;
    public Provider webViewModelProvider;
    public Provider deeplinkCallbacksProvider;
    // Account: the account screen's callbacks, and the verification and withdraw pages' web views.
    public Provider accountCallbacksProvider;
    public Provider withdrawScreenStarterProvider;
    public Provider verificationWebViewClientProvider;
    public Provider verificationWebChromeClientProvider;
    public Provider verificationWebViewProvider;
    public Provider withdrawWebViewClientProvider;
    public Provider withdrawWebChromeClientProvider;
    public Provider withdrawWebViewProvider;
    // Indicators and signals.
    public Provider tradingSignalsProvider;
    public Provider indicatorCallbacksProvider;
    public Provider indicatorDetailsSelectionProvider;
    public Provider unlockIndicatorsDataProvider;
    public Provider<Map<Class<? extends BottomSheetBase>, Provider<BottomSheetBase>>> bottomSheetsMapProvider;
    // The support screen's FAQ entries and its entry sheet's data, one of each for the screen and the sheet.
    public Provider faqItemsProvider;
    public Provider supportItemDataProvider;
    // The robot's strategy sheets: which strategy's instruction the sheet shows.
    public Provider strategyInstructionSelectionProvider;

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
        this.oneActionDeeplinkExecutorsProvider = SetFactory.builder(2, 0)
                .addProvider(new MainActivitySwitchingProvider(this, 610))
                .addProvider(new ProviderSwitch(new MainActivitySwitchingProvider(this, 609), 8))
                .addProvider(new MainActivitySwitchingProvider(this, 2306))
                .build();
        this.supportChatDeeplinkExecutorProvider = new MainActivitySwitchingProvider(this, 611);
        this.deeplinkManagerProvider = Providers.cached(new MainActivitySwitchingProvider(this, 9));
        this.abTestExperimentsProvider = SetFactory.builder(3, 0)
                .addProvider(new MainActivitySwitchingProvider(this, 18))
                .addProvider(new MainActivitySwitchingProvider(this, 19))
                .addProvider(new MainActivitySwitchingProvider(this, 400))
                .build();
        // The onboarding (experiment 2) and loss-limit v2 (experiment 4) experiments.
        this.dependentExperimentsProvider = SetFactory.builder(2, 0)
                .addProvider(new MainActivitySwitchingProvider(this, 2100))
                .addProvider(new MainActivitySwitchingProvider(this, 2101))
                .build();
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
        this.faqItemsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 2103));
        this.supportItemDataProvider = Providers.cached(new MainActivitySwitchingProvider(this, 2104));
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
        this.strategyInstructionSelectionProvider = Providers.cached(new MainActivitySwitchingProvider(this, 2305));
        // The new user's path: what its screens share in one activity (the sign-in's parameters and
        // results, the DuoAuth code, the account choice, the fields to clear, the stories shown).
        this.tutorialDataProvider = new DependencyProvider(this.mainActivityModule, this.appModule.contextModule, 1);
        this.storiesProvider = Providers.cached(new MainActivitySwitchingProvider(this, 108));
        this.registrationParamsProvider = Providers.cached(new MainActivitySwitchingProvider(this, 117));
        this.duoAuthCodeFlowsProvider = Providers.cached(new SwitchingProvider9(this.registrationParamsProvider, 1));
        this.selectedAccountProvider = Providers.cached(new MainActivitySwitchingProvider(this, 118));
        this.shouldCleanProvider = Providers.cached(new MainActivitySwitchingProvider(this, 119));
        this.savedEmailProvider = Providers.cached(new MainActivitySwitchingProvider(this, 120));
        this.successLoginUseCaseProvider = Providers.cached(new MainActivitySwitchingProvider(this, 121));
        this.successRegisterUseCaseProvider = Providers.cached(new MainActivitySwitchingProvider(this, 122));
        this.registrationNavigatorProvider = new MainActivitySwitchingProvider(this, 123);
        this.analyticsUseCaseProvider = new MainActivitySwitchingProvider(this, 124);
        this.registerUseCaseProvider = new MainActivitySwitchingProvider(this, 125);
        this.loginUseCaseProvider = new MainActivitySwitchingProvider(this, 126);
        this.socialLoginUseCaseProvider = new MainActivitySwitchingProvider(this, 127);
        // Settings, language, legal pages and the deeplinks' callbacks.
        this.deeplinkCallbacksProvider = new MainActivitySwitchingProvider(this, 609);
        this.settingsFragmentProvider = new MainActivitySwitchingProvider(this, 600);
        this.changeLanguageFragmentProvider = new MainActivitySwitchingProvider(this, 602);
        this.webViewModelProvider = new MainActivitySwitchingProvider(this, 604);
        // Account: the callbacks the account screen's parts share, the withdraw starter, and one
        // web view (with its clients) for each of the verification and withdraw pages.
        this.withdrawScreenStarterProvider = new MainActivitySwitchingProvider(this, 203);
        this.accountCallbacksProvider = new MainActivitySwitchingProvider(this, 202);
        this.verificationWebViewClientProvider = Providers.cached(new MainActivitySwitchingProvider(this, 216));
        this.verificationWebChromeClientProvider = Providers.cached(new MainActivitySwitchingProvider(this, 217));
        this.verificationWebViewProvider = Providers.cached(new MainActivitySwitchingProvider(this, 218));
        this.withdrawWebViewClientProvider = Providers.cached(new MainActivitySwitchingProvider(this, 221));
        this.withdrawWebChromeClientProvider = Providers.cached(new MainActivitySwitchingProvider(this, 222));
        this.withdrawWebViewProvider = Providers.cached(new MainActivitySwitchingProvider(this, 223));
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
                // Support screen's FAQ entry sheet.
                .put(BottomSheetSupportItem.class, new MainActivitySwitchingProvider(this, 2102))
                .put(StrategySelectionFragment.class, new MainActivitySwitchingProvider(this, 2300))
                .put(StrategyInstructionsFragment.class, new MainActivitySwitchingProvider(this, 2301))
                .build();
        // View models, by class. RobotRealAccountActivationViewModel is built from the app's
        // repository.
        this.viewModelsMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(52)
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
                .put(OnboardingSlidesPresenter.class, new MainActivitySwitchingProvider(this, 101))
                .put(OnboardingPresenter.class, new MainActivitySwitchingProvider(this, 103))
                .put(QuizViewModel.class, new MainActivitySwitchingProvider(this, 105))
                .put(TutorialViewModel.class, new MainActivitySwitchingProvider(this, 107))
                .put(StoryControlsViewModel.class, new MainActivitySwitchingProvider(this, 109))
                .put(MotivationViewModel.class, new MainActivitySwitchingProvider(this, 110))
                .put(MotivationV4ViewModel.class, new MainActivitySwitchingProvider(this, 114))
                .put(SelectHaveAccountViewModel.class, new MainActivitySwitchingProvider(this, 116))
                .put(RegistrationAndLoginViewModelImpl.class, new MainActivitySwitchingProvider(this, 129))
                .put(ScreenViewModel.class, new MainActivitySwitchingProvider(this, 131))
                .put(ForgetPasswordViewModel.class, new MainActivitySwitchingProvider(this, 133))
                .put(SettingsViewModel.class, new MainActivitySwitchingProvider(this, 601))
                .put(ChangeLanguageViewModel.class, new MainActivitySwitchingProvider(this, 603))
                .put(WebViewModel.class, this.webViewModelProvider)
                .put(AccountCommonViewModel.class, new MainActivitySwitchingProvider(this, 201))
                .put(AccountMainInfoOldViewModel.class, new MainActivitySwitchingProvider(this, 205))
                .put(AccountRatingViewModel.class, new MainActivitySwitchingProvider(this, 207))
                .put(AccountLogoutViewModel.class, new MainActivitySwitchingProvider(this, 209))
                .put(NicknameViewModel.class, new MainActivitySwitchingProvider(this, 211))
                .put(RatingViewModel.class, new MainActivitySwitchingProvider(this, 212))
                .put(ActivationViewModel.class, new MainActivitySwitchingProvider(this, 214))
                .put(ActivationStepDescriptionViewModel.class, new MainActivitySwitchingProvider(this, 215))
                .put(AccountVerificationViewModel.class, new MainActivitySwitchingProvider(this, 220))
                .put(VerificationWebViewBridge.class, new MainActivitySwitchingProvider(this, 225))
                .put(ReRegistrationViewModel.class, new MainActivitySwitchingProvider(this, 135))
                .put(AccountBalanceViewModel.class, new MainActivitySwitchingProvider(this, 227))
                .put(TopStepsViewModel.class, new MainActivitySwitchingProvider(this, 230))
                .put(ActivationActionButtonViewModel.class, new MainActivitySwitchingProvider(this, 232))
                .put(ActivationBigStoriesViewModel.class, new MainActivitySwitchingProvider(this, 2002))
                .put(AccountMainInfoViewModel.class, new MainActivitySwitchingProvider(this, 2004))
                // Robot screen's sheets.
                .put(TimeSelectionViewModel.class, new MainActivitySwitchingProvider(this, 340))
                .put(TradingAssetsController.class, new MainActivitySwitchingProvider(this, 342))
                .put(StrategyPresenter.class, new MainActivitySwitchingProvider(this, 2302))
                .put(StrategyInstructionsPresenter.class, new MainActivitySwitchingProvider(this, 2303))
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
        this.fragmentsMapProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(54)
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
                .put(ManualOnboardingFragment.class, new MainActivitySwitchingProvider(this, 100))
                .put(OnboardingV4Fragment.class, new MainActivitySwitchingProvider(this, 102))
                .put(QuizFragment.class, new MainActivitySwitchingProvider(this, 104))
                .put(TutorialFragment.class, new MainActivitySwitchingProvider(this, 106))
                .put(MotivationV3Fragment.class, new MainActivitySwitchingProvider(this, 111))
                .put(MotivationNewFragment.class, new MainActivitySwitchingProvider(this, 112))
                .put(MotivationV4Fragment.class, new MainActivitySwitchingProvider(this, 113))
                .put(SelectHaveAccountFragment.class, new MainActivitySwitchingProvider(this, 115))
                .put(AlertDialogViewModelFragment.class, new MainActivitySwitchingProvider(this, 128))
                .put(ViewModelFragmentBinding.class, new MainActivitySwitchingProvider(this, 130))
                .put(ForgetPasswordFragment.class, new MainActivitySwitchingProvider(this, 132))
                .put(SettingsFragment.class, this.settingsFragmentProvider)
                .put(LanguageSettingsFragment.class, this.changeLanguageFragmentProvider)
                .put(WebViewFragment.class, new MainActivitySwitchingProvider(this, 605))
                .put(WebFragment.class, new MainActivitySwitchingProvider(this, 606))
                .put(PlatformPrivacyPolicyWebViewFragmentImpl.class, new MainActivitySwitchingProvider(this, 607))
                .put(TermsAndConditionsFragment.class, new MainActivitySwitchingProvider(this, 608))
                .put(AccountCommonFragment.class, new MainActivitySwitchingProvider(this, 200))
                .put(AccountMainInfoOldPart.class, new MainActivitySwitchingProvider(this, 204))
                .put(AccountRatingFragment.class, new MainActivitySwitchingProvider(this, 206))
                .put(AccountLogoutPart.class, new MainActivitySwitchingProvider(this, 208))
                .put(ProfileFragment.class, new MainActivitySwitchingProvider(this, 210))
                .put(ActivationFragment.class, new MainActivitySwitchingProvider(this, 213))
                .put(AccountVerificationFragmentImpl.class, new MainActivitySwitchingProvider(this, 219))
                .put(WithdrawFragment.class, new MainActivitySwitchingProvider(this, 224))
                .put(ViewModelFragmentDelegate.class, new MainActivitySwitchingProvider(this, 134))
                .put(AccountBalancePart.class, new MainActivitySwitchingProvider(this, 226))
                .put(AccountSettingsPart.class, new MainActivitySwitchingProvider(this, 228))
                .put(TopStepsFragment.class, new MainActivitySwitchingProvider(this, 229))
                .put(ActivationActionButtonFragment.class, new MainActivitySwitchingProvider(this, 231))
                .put(ActivationBigStoriesFragment.class, new MainActivitySwitchingProvider(this, 2001))
                .put(AccountMainInfoFragment.class, new MainActivitySwitchingProvider(this, 2003))
                // Indicators and signals.
                .put(RobotIndicatorFragment.class, new MainActivitySwitchingProvider(this, 420))
                .put(RobotSignalsFragment.class, new MainActivitySwitchingProvider(this, 421))
                // The trading history.
                .put(EmptyStateHolder.class, SingletonProvider3.SingletonHolder.INSTANCE)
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
        activity.setAccountVerificationStarter((AccountVerificationScreenStarter) new MainActivitySwitchingProvider(this, 2000).get());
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
