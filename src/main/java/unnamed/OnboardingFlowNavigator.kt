package unnamed

import com.github.terrakok.cicerone.Router

/**
 * Where the screens of a new user lead: the onboarding slides, once passed, open the registration
 * (the first screen of the account sequence, so it becomes the root); the quiz, once over, opens
 * the motivation. On a motivation screen (shown to a user signed in with an account made
 * elsewhere) the user goes on to the platform with that account, or creates a new one.
 */
class OnboardingFlowNavigator(
    private val router: Router,
    private val screens: ScreensProvider,
) : FinishListener, QuizCallbacks, MotivationCallback {

    /** The onboarding slides are passed. */
    override fun onFinished() {
        router.newRootScreen(screens.registrationRoute())
    }

    /** The quiz is over. */
    override fun onQuizFinished() {
        router.newRootScreen(screens.motivationRoute())
    }

    override fun onContinue() {
        router.newRootScreen(screens.platformRoute())
    }

    override fun onCreateAccount() {
        router.newRootScreen(screens.reRegistrationRoute())
    }
}
