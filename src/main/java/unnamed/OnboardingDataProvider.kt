package unnamed

import com.alvatra.bot.R

/**
 * What the onboarding screens show: the slides of the auto-switching and the manual onboarding.
 */
class OnboardingDataProvider {

    val data: OnboardingData = OnboardingData(
        listOf(
            OnboardingItem(R.string.onboarding_slide_1_title, R.drawable.onboarding_slide_1),
            OnboardingItem(R.string.onboarding_slide_2_title, R.drawable.onboarding_slide_2),
            OnboardingItem(R.string.onboarding_slide_3_title, R.drawable.onboarding_slide_3),
        )
    )
}
