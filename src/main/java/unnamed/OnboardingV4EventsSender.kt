package unnamed

import com.common.feature.analytics.api.Reporter

/**
 * Reports the new onboarding's steps: each step shown is reported with how the user got there
 * ("Pass" or "Back", empty for the first); the state starts afresh after each report.
 */
class OnboardingV4EventsSender(private val reporter: Reporter) {

    @JvmField var state = OnboardingV4EventState()

    private val stepEvents = listOf(AnalyticsEvent.ONBOARDING_FIRST, AnalyticsEvent.ONBOARDING_SECOND, AnalyticsEvent.ONBOARDING_THIRD)

    fun onStepShown(position: Int) {
        send(stepEvents[position.coerceIn(stepEvents.indices)])
    }

    fun send(event: AnalyticsEvent) {
        reporter.logEvent(event, EventLabel(state.action))
        state = OnboardingV4EventState()
    }
}
