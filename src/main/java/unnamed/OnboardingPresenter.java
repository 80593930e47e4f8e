/*
 * Runs a timed onboarding sequence over a fixed list of steps. Each step gets a countdown job,
 * started by restartStep, that is expected to fill progress while paused is false. connect and
 * abort resume and hold that countdown. next and previous record "Pass" or "Back" in the events
 * sender's state, move the position and restart the countdown. release advances, or on the last
 * step calls finish, which sends the recorded event, clears the back-press callback and tells the
 * finish listener.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OnboardingPresenter extends QuizStepper implements ConnectionControl {
    public static final int TIMEOUT_MS;
    public final BackPressedProvider onBackPressedProvider;
    public final FinishListener onboardingCallback;
    public final OnboardingV4EventsSender onboardingV4EventsSender;
    public final RobotPreferencesManager prefs;

    /**
     * The steps, in order.
     */
    public final List<OnboardingStep> steps;

    /**
     * How much of the step on screen has been shown, from 0 to 1.
     */
    public final MutableStateFlow<Float> progress = StateFlowKt.MutableStateFlow(0f);

    /**
     * True while the step on screen is held: its time stands still.
     */
    public final MutableStateFlow<Boolean> paused = StateFlowKt.MutableStateFlow(false);

    /**
     * The running step's countdown, or null.
     */
    public Job timer;

    static {
        // Nine seconds, i.e. 9000 ms.
        TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(9);
    }

    public OnboardingPresenter(OnboardingDataProvider onboardingDataProvider, FinishListener onboardingCallback, BackPressedProvider onBackPressedProvider, AnalyticsTracker quizEventsSender, RobotPreferencesManager prefs, OnboardingV4EventsSender onboardingV4EventsSender) {
        super(quizEventsSender);
        Intrinsics.checkNotNullParameter(onboardingDataProvider, "onboardingDataProvider");
        Intrinsics.checkNotNullParameter(onboardingCallback, "onboardingCallback");
        Intrinsics.checkNotNullParameter(onBackPressedProvider, "onBackPressedProvider");
        Intrinsics.checkNotNullParameter(quizEventsSender, "quizEventsSender");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onboardingV4EventsSender, "onboardingV4EventsSender");
        this.onboardingCallback = onboardingCallback;
        this.onBackPressedProvider = onBackPressedProvider;
        this.prefs = prefs;
        this.onboardingV4EventsSender = onboardingV4EventsSender;
        this.steps = onboardingDataProvider.getSteps();
    }

    @Override
    public final void connect() {
        // Unpauses, and starts a countdown only if none exists yet, so a running step keeps its
        // progress.
        paused.setValue(false);
        if (timer == null) {
            restartStep();
        }
    }

    @Override
    public final void reconnect() {
        // Only from the second step on is a reconnect task launched. On step 0 nothing happens.
        if (getPosition() > 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectTask(this, null));
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void next() {
        OnboardingV4EventsSender eventsSender = this.onboardingV4EventsSender;
        // The action is stored in the state and carried until finish sends it.
        eventsSender.state = eventsSender.state.copy("Pass", eventsSender.state.getEvent());
        super.next();
        restartStep();
    }

    @Override
    public final void previous() {
        OnboardingV4EventsSender eventsSender = this.onboardingV4EventsSender;
        eventsSender.state = eventsSender.state.copy("Back", eventsSender.state.getEvent());
        super.previous();
        restartStep();
    }

    @Override
    public final List<OnboardingStep> getItems() {
        return this.steps;
    }

    @Override
    public final void release() {
        // With 4 steps the last index is 3, so position 2 moves to the next step and position 3
        // finishes.
        if (getPosition() < CollectionsKt.getLastIndex(getItems())) {
            next();
        } else {
            finish();
        }
    }

    @Override
    public final void abort() {
        paused.setValue(true);
    }

    /**
     * The step on screen starts over: its countdown runs again from 0.
     */
    public final void restartStep() {
        if (timer != null) {
            // The old job is cancelled first so it cannot keep writing progress after the reset to
            // 0.
            timer.cancel(null);
        }
        progress.setValue(0f);
        onboardingV4EventsSender.onStepShown(getPosition());
        timer = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingStepTimer(this));
    }

    /**
     * The last step is passed: the onboarding reports it and leads on.
     */
    public final void finish() {
        if (timer != null) {
            timer.cancel(null);
        }
        // The last recorded state event is sent once, when the onboarding is finished.
        onboardingV4EventsSender.send(onboardingV4EventsSender.state.getEvent());
        // Clearing the callback stops this presenter from handling back presses after it has
        // finished.
        onBackPressedProvider.callback = null;
        onboardingCallback.onFinished();
    }
}
