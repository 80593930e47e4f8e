/*
 * Provider that, on every get(), takes one value from each of five providers in
 * constructor-parameter order and returns a new QuizViewModel built from them.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreensFactory implements Provider {
    public final Provider<QuizDataProvider> interactorProvider;
    public final Provider<QuizCallbacks> navigationProvider;
    public final Provider<BackPressedProvider> backPressedProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<RobotPreferencesManager> preferencesManagerProvider;

    public ScreensFactory(Provider<QuizDataProvider> interactorProvider, Provider<QuizCallbacks> navigationProvider, Provider<BackPressedProvider> backPressedProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RobotPreferencesManager> preferencesManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.navigationProvider = navigationProvider;
        this.backPressedProvider = backPressedProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public final Object get() {
        // All five providers are queried on each call, so those providers decide whether the view
        // model's dependencies are shared.
        QuizDataProvider interactor = this.interactorProvider.get();
        QuizCallbacks navigation = this.navigationProvider.get();
        BackPressedProvider backPressed = this.backPressedProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        RobotPreferencesManager robotPreferencesManager = this.preferencesManagerProvider.get();
        return new QuizViewModel(interactor, navigation, backPressed, analyticsTracker, robotPreferencesManager);
    }
}
