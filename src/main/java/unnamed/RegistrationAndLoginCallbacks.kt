package unnamed

/**
 * Where the registration and login screen sends the user on its own.
 */
interface RegistrationAndLoginCallbacks {
    /**
     * The login asked for a second-factor code: the DuoAuth screen takes it.
     */
    fun onDuoAuthRequested()

    /**
     * The registration or login went through: the user goes on to the platform.
     */
    fun onSignedIn()

    /**
     * The forgotten-password link: the password reset takes it.
     */
    fun onForgotPassword()

    /**
     * The platform is not available in the user's country: the VPN instruction takes the user.
     */
    fun onVpnInstruction()
}
