package unnamed

/**
 * Where the launch screen sends the user once it has finished (LaunchAppThirdStep and
 * LaunchAppFinishLaunchingJob emit these, LaunchAppCallback opens the screen). The first screen
 * of a sequence replaces the launch screen; MOTIVATION_V3, MOTIVATION_V4 and ONBOARDING_V4 open
 * on top of it.
 */
enum class LaunchDestination {
    OLD_ONBOARDING,
    ONBOARDING_V4,
    SELECT_ACCOUNT,
    MOTIVATION_V3,
    MOTIVATION_V4,
    REGISTRATION,
    ROBOT,
    PLATFORM,
}
