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

    /**
     * The new onboarding's steps: a picture each, with a title and a text.
     */
    fun getSteps(): List<OnboardingStep> = listOf(
        R.string.onboarding_v4_step_1_title to R.string.onboarding_v4_step_1_description,
        R.string.onboarding_v4_step_2_title to R.string.onboarding_v4_step_2_description,
        R.string.onboarding_v4_step_3_title to R.string.onboarding_v4_step_3_description,
    ).mapIndexed { index, (title, description) ->
        OnboardingStep(
            PlatformUrl.rewrite("https://media.example/images/onboarding/step_${index + 1}.png"),
            title, listOf(R.string.platform_name), description, emptyList<Any>(),
        )
    }
}
