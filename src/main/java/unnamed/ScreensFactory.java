package unnamed;

import javax.inject.Provider;

public final class ScreensFactory implements Provider {
    public final Provider<QuizInteractor> interactorProvider;
    public final Provider<ScreenNavigation> navigationProvider;
    public final Provider<BackPressedProvider> backPressedProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<RobotPreferencesManager> preferencesManagerProvider;

    public ScreensFactory(Provider<QuizInteractor> interactorProvider, Provider<ScreenNavigation> navigationProvider, Provider<BackPressedProvider> backPressedProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RobotPreferencesManager> preferencesManagerProvider) {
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
