package unnamed

/**
 * The sign-in screens' ways out: the platform's privacy policy and terms, and the DuoAuth screen.
 */
class RegistrationNavigator(
    private val router: ScreenNavigator,
    private val screens: ScreensProvider,
) : BaseRegistrationCallback, RegistrationAndLoginCallbacks {

    override fun openPrivacyPolicy() {
        router.navigateTo(screens.platformPrivacyRoute())
    }

    override fun openTerms() {
        router.navigateTo(screens.platformTermsRoute())
    }

    override fun onSignedIn() {
        router.newRootScreen(screens.platformRoute())
    }

    override fun onForgotPassword() {
        router.navigateTo(screens.forgetPasswordRoute())
    }

    override fun onVpnInstruction() {
        router.navigateTo(screens.vpnInstructionRoute())
    }

    override fun onDuoAuthRequested() {
        router.navigateTo(screens.duoAuthRoute())
    }
}
