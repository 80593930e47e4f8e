package unnamed

/**
 * Where the registration screens send the user from their agreement text.
 */
interface BaseRegistrationCallback {
    fun openPrivacyPolicy()

    fun openTerms()
}

// Other names the registration screens give it.
typealias RegistrationCallback = BaseRegistrationCallback
typealias ActivationRegisterCallback = BaseRegistrationCallback
