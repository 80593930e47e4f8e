package unnamed

/** Onboarding variants of experiment 2, by the group letter the testing backend answers. */
enum class OnboardingType(@JvmField val value: Char) {
    OLD_ONBOARDING('A'),
    STATIC_MOTIVATION('B'),
    DYNAMIC_MOTIVATION('C'),
}
