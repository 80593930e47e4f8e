package unnamed

import com.github.terrakok.cicerone.Router

/**
 * Opens the screen the launch has finished on.
 */
interface LaunchAppCallback {
    fun openDestination(destination: LaunchDestination)
}

/**
 * The first screen of a launch sequence becomes the new root (it replaces the launch screen); the
 * motivation and the new onboarding open on top of the screen sent just before them.
 */
class LaunchAppCallbackImpl(
    private val router: Router,
    private val screens: ScreensProvider,
) : LaunchAppCallback {

    override fun openDestination(destination: LaunchDestination) {
        when (destination) {
            LaunchDestination.OLD_ONBOARDING -> router.newRootScreen(screens.autoswitchingOnboardingRoute())
            LaunchDestination.ONBOARDING_V4 -> router.navigateTo(screens.onboardingV4Route())
            LaunchDestination.SELECT_ACCOUNT -> router.newRootScreen(screens.selectHaveAccountRoute())
            LaunchDestination.MOTIVATION_V3 -> router.navigateTo(screens.motivationV3Route())
            LaunchDestination.MOTIVATION_V4 -> router.navigateTo(screens.motivationV4Route())
            LaunchDestination.REGISTRATION -> router.newRootScreen(screens.registrationRoute())
            LaunchDestination.ROBOT -> router.newRootScreen(screens.robotRoute())
            LaunchDestination.PLATFORM -> router.newRootScreen(screens.platformRoute())
        }
    }
}
