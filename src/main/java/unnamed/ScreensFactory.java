package unnamed;

public final class ScreensFactory implements jk4 {
    public final jk4<QuizInteractor> interactorProvider;
    public final jk4<ScreenNavigation> navigationProvider;
    public final jk4<BackPressedProvider> backPressedProvider;
    public final jk4<AnalyticsTracker> analyticsTrackerProvider;
    public final jk4<RobotPreferencesManager> preferencesManagerProvider;

    public ScreensFactory(jk4<QuizInteractor> interactorProvider, jk4<ScreenNavigation> navigationProvider, jk4<BackPressedProvider> backPressedProvider, jk4<AnalyticsTracker> analyticsTrackerProvider, jk4<RobotPreferencesManager> preferencesManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.navigationProvider = navigationProvider;
        this.backPressedProvider = backPressedProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public final Object get() {
        QuizInteractor interactor = this.interactorProvider.get();
        ScreenNavigation navigation = this.navigationProvider.get();
        BackPressedProvider backPressed = this.backPressedProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        RobotPreferencesManager robotPreferencesManager = this.preferencesManagerProvider.get();
        return new QuizViewModel(interactor, navigation, backPressed, analyticsTracker, robotPreferencesManager);
    }
}
