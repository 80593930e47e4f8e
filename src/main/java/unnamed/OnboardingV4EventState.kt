/*
 * Pairs an action string with an analytics event, defaulting to an empty action and
 * ONBOARDING_FIRST.
 */
package unnamed

data class OnboardingV4EventState(
    val action: String = "",
    val event: AnalyticsEvent = AnalyticsEvent.ONBOARDING_FIRST,
)
