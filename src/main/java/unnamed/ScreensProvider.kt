package unnamed

/**
 * The app's screens by name, and the lookup the navigator uses to find a screen again from its
 * key or its fragment's class name.
 */
interface ScreensProvider {
    fun accountVerificationRoute(): NavigationDestination
    fun accountRoute(): NavigationDestination
    fun activationRoute(): NavigationDestination
    fun autoswitchingOnboardingRoute(): NavigationDestination
    fun botPrivacyPolicyRoute(): NavigationDestination
    fun botTermsRoute(): NavigationDestination
    fun changeLanguageRoute(): NavigationDestination
    fun chatRoute(): NavigationDestination
    fun depositRoute(): NavigationDestination
    fun duoAuthRoute(): NavigationDestination
    fun forgetPasswordRoute(): NavigationDestination
    fun infoRoute(): NavigationDestination
    fun launchAppRoute(): NavigationDestination
    fun motivationNewRoute(): NavigationDestination
    fun motivationRoute(): NavigationDestination
    fun motivationV3Route(): NavigationDestination
    fun motivationV4Route(): NavigationDestination
    fun onboardingV4Route(): NavigationDestination
    fun platformPrivacyRoute(): NavigationDestination
    fun platformTermsRoute(): NavigationDestination
    fun profileRoute(): NavigationDestination
    fun quizRoute(): NavigationDestination
    fun ratingRoute(): NavigationDestination
    fun reRegistrationRoute(): NavigationDestination
    fun registrationRoute(): NavigationDestination
    fun selectHaveAccountRoute(): NavigationDestination
    fun settingsRoute(): NavigationDestination
    fun storiesRoute(): NavigationDestination
    fun supportRoute(): NavigationDestination
    fun tradingHistoryRoute(): NavigationDestination
    fun tutorialRoute(): NavigationDestination
    fun userAgreementRoute(): NavigationDestination
    fun vpnInstructionRoute(): NavigationDestination
    fun withdrawRoute(): NavigationDestination
    fun platformRoute(): NavigationDestination
    fun robotRoute(): NavigationDestination

    /**
     * The screen already made under this key or for a fragment of this class name, if any.
     */
    fun find(keyOrClassName: String): NavigationDestination?

    /**
     * Forgets the fragment kept for this class, so the next visit makes a new one.
     */
    fun registerType(fragmentClass: Class<*>)
}
