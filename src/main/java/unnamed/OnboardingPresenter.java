package unnamed;

import java.util.List;

/**
 * Quiz-style onboarding stepper that records forward and back steps in the V4 events sender.
 */
public final class OnboardingPresenter extends QuizStepper implements ConnectionControl {
    public static final int TIMEOUT_MS;
    public final BackPressedProvider onBackPressedProvider;
    public final OnboardingCallback onboardingCallback;
    public final OnboardingV4EventsSender onboardingV4EventsSender;
    public final RobotPreferencesManager prefs;

    static {
        Duration.Companion companion = Duration.Companion;
        long duration = DurationKt.toDuration(9, DurationUnit.SECONDS);
        DurationUnit unit = DurationUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        TIMEOUT_MS = (int) UiHelpers.coerceIn(Duration.toLong(duration, unit), -2147483648L, 2147483647L);
    }

    public OnboardingPresenter(OnboardingDataProvider onboardingDataProvider, OnboardingCallback onboardingCallback, BackPressedProvider onBackPressedProvider, AnalyticsTracker quizEventsSender, RobotPreferencesManager prefs, OnboardingV4EventsSender onboardingV4EventsSender) {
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
        onboardingDataProvider.getSteps();
        throw null;
    }

    @Override
    public final void connect() {
        throw null;
    }

    @Override
    public final void reconnect() {
        // Reconnecting happens only after the first step; at position 0 nothing starts.
        if (getPosition() > 0) {
            ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(LifecycleOwnerKt.getScope(this), null, 0, new ReconnectTask(this, null), 3);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void next() {
        OnboardingV4EventsSender eventsSender = this.onboardingV4EventsSender;
        // "Pass" is recorded in the event state before the stepper advances, so the sender sees
        // the action first.
        eventsSender.state = OnboardingV4EventState.copy$default(eventsSender.state, "Pass", null, 2);
        super.next();
        throw null;
    }

    @Override
    public final void previous() {
        OnboardingV4EventsSender eventsSender = this.onboardingV4EventsSender;
        // "Back" is recorded in the event state before the stepper moves back.
        eventsSender.state = OnboardingV4EventState.copy$default(eventsSender.state, "Back", null, 2);
        super.previous();
        throw null;
    }

    @Override
    public final List<Object> getItems() {
        return null;
    }

    @Override
    public final void release() {
        getPosition();
        CommonUtils.lastIndexOf(null);
        throw null;
    }

    @Override
    public final void abort() {
        throw null;
    }
}
