package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Logs the motivation screen's choices and then leaves the screen.
 */
public class MotivationViewModel extends StateInViewModel {

    public final MotivationCallback motivationCallback;
    public final Reporter reporter;
    public final RobotPreferencesManager prefs;

    public MotivationViewModel(
            MotivationCallback motivationCallback,
            Reporter reporter,
            RobotPreferencesManager prefs

    ) {
        Checks.checkParam(motivationCallback, "motivationCallback");
        Checks.checkParam(reporter, "reporter");
        Checks.checkParam(prefs, "prefs");

        this.motivationCallback = motivationCallback;
        this.reporter = reporter;
        this.prefs = prefs;
    }

    /**
     * Logs the show event with no extra properties.
     */
    public final void trackShown() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_SHOW, null);
    }

    /**
     * Order is fixed: log the choice, notify the callback, then start the exit action in the view
     * model's scope.
     */
    public final void onContinueClicked() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_ACTION, new ChooseProperty("Continue with my account"));
        motivationCallback.onContinue();
        CoroutineBuilders.startAsyncWithDefaults(ViewModelScopes.scopeOf(this), null, 0, new ExitMotivationScreenAction(MotivationViewModel.this, null), 3);
    }

    /**
     * Same order as onContinueClicked; only the logged label and callback differ.
     */
    public final void onCreateAccountClicked() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_ACTION, new ChooseProperty("Create Account"));
        motivationCallback.onCreateAccount();
        CoroutineBuilders.startAsyncWithDefaults(ViewModelScopes.scopeOf(this), null, 0, new ExitMotivationScreenAction(MotivationViewModel.this, null), 3);
    }
}
