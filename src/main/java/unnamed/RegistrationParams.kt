package unnamed

import javax.inject.Inject

/**
 * What one registration or login carries from step to step (RegisterAndLoginFlow, LoginUseCases,
 * SocialLoginUseCase): the steps take no arguments, so the screen stores the e-mail and password
 * here first, the request step stores the platform token, the platform-user step the user's id,
 * and so on. One instance is shared by all the steps of the graph.
 */
class RegistrationParams @Inject constructor() {

    var email: String = ""

    var password: String = ""

    /**
     * The platform logs in by e-mail.
     */
    val login: String
        get() = email

    var authMethod: AuthMethod = AuthMethod.EMAIL_AUTH

    /**
     * The token a social provider gave (social login only).
     */
    var socialToken: String = ""

    /**
     * The platform session token the login or registration answered with.
     */
    var token: String = ""

    /**
     * The platform user's id, as our server knows the user by.
     */
    var myId: String? = null

    var deviceId: String? = null

    /**
     * The session of a second-factor (Duo) login, empty when the account has none.
     */
    var duoSession: String = ""

    /**
     * The second-factor code the user typed for [duoSession].
     */
    var duoCode: String = ""

    /**
     * Whether the platform account was made within the last minute by the server's clock
     * (LoginSessionChecker): a social login that made a new account counts as a registration.
     */
    var isClockSynced: Boolean = false

    val isRegistration: Boolean
        get() = isClockSynced

    /**
     * The account's settings as the platform reported them (its currency).
     */
    val settings = RegistrationSettings()

    /**
     * Keeps the token a login answered with (AccountTypeName's name is the token).
     */
    fun saveAccountName(name: String) {
        token = name
    }

    class RegistrationSettings {
        var currency: String? = null
    }
}
