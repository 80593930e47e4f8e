package unnamed

/**
 * Where the registration screens send the user from their agreement text and their login button.
 */
interface BaseRegistrationCallback {
    fun openPrivacyPolicy()

    fun openTerms()

    /** The create-account screen's login: the registration and login screen, on its login tab. */
    fun openLogin()
}

// Other names the registration screens give it.
typealias RegistrationCallback = BaseRegistrationCallback
typealias ActivationRegisterCallback = BaseRegistrationCallback
