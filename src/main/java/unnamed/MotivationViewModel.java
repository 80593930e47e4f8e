/*
 * Backs a screen offering two choices, logged as "Continue with my account" and "Create Account".
 * trackShown logs the show event. Each choice logs MOTIVATION_ACTION with its label, then tells
 * motivationCallback, then launches ExitMotivationScreenAction in the view model scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.common.feature.analytics.api.Reporter;

public class MotivationViewModel extends StateInViewModel {

    public final MotivationCallback motivationCallback;
    public final Reporter reporter;
    public final RobotPreferencesManager prefs;

    /**
     * All three dependencies are required; a null one fails the Kotlin null check before any field
     * is set.
     */
    public MotivationViewModel(
            MotivationCallback motivationCallback,
            Reporter reporter,
            RobotPreferencesManager prefs

    ) {
        Intrinsics.checkNotNullParameter(motivationCallback, "motivationCallback");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        this.motivationCallback = motivationCallback;
        this.reporter = reporter;
        this.prefs = prefs;
    }

    public final void trackShown() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_SHOW, null);
    }

    public final void onContinueClicked() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_ACTION, new ChooseProperty("Continue with my account"));
        motivationCallback.onContinue();
        // The exit coroutine starts after the callback returns and is tied to viewModelScope, so
        // it is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitMotivationScreenAction(MotivationViewModel.this, null));
    }

    /**
     * The continue choice, under the name the shared click listeners use.
     */
    public final void onContinueClick() {
        onContinueClicked();
    }

    public final void onCreateAccountClicked() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_ACTION, new ChooseProperty("Create Account"));
        motivationCallback.onCreateAccount();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitMotivationScreenAction(MotivationViewModel.this, null));
    }
}
