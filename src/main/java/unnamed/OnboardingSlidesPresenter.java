/*
 * Presenter for an onboarding slide sequence. It loads the slide list from the data provider once
 * at construction and supplies it to the stepping superclass through getItems. It also sends an
 * analytics event naming each shown slide by its index.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingSlidesPresenter extends QuizStepper {
    public final FinishListener callback;
    public final Reporter reporter;
    public final List<OnboardingItem> slides;

    public OnboardingSlidesPresenter(
            OnboardingDataProvider onboardingDataProvider,
            FinishListener onboardingCallback,
            Reporter reporter,
            AnalyticsTracker quizEventsSender
    ) {
        super(quizEventsSender);
        Intrinsics.checkNotNullParameter(onboardingDataProvider, "onboardingDataProvider");
        Intrinsics.checkNotNullParameter(onboardingCallback, "onboardingCallback");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(quizEventsSender, "quizEventsSender");
        this.callback = onboardingCallback;
        this.reporter = reporter;
        // The provider is read only here, so this presenter keeps the same list reference for its
        // whole lifetime.
        OnboardingData model = onboardingDataProvider.getData();
        this.slides = model.slides;
    }

    public void reportSlideShown(int index) {
        Reporter eventReporter = this.reporter;
        // Builds the slide name from the index, so index 2 is reported as "Slide 2".
        StringBuilder builder = new StringBuilder();
        builder.append("Slide ");
        builder.append(index);
        String slideName = builder.toString();
        eventReporter.report(
                AnalyticsEvent.ONBOARDING_SLIDES,
                new ChooseProperty(slideName)
        );
    }

    /**
     * The slide on screen.
     */
    public final int currentPosition() {
        // The position is tracked by the superclass; this method only exposes it.
        return getPosition();
    }

    @Override
    public List<OnboardingItem> getItems() {
        return this.slides;
    }
}
