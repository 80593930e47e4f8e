package unnamed

/**
 * One onboarding slide: its text and its picture (resource ids).
 */
data class OnboardingItem(
    @JvmField val titleRes: Int,
    @JvmField val imageRes: Int,
)

/**
 * The onboarding's content.
 */
class OnboardingData(@JvmField val slides: List<OnboardingItem>)
