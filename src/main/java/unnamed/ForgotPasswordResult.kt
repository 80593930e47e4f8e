package unnamed

/**
 * The platform's answer to a password-reset request: its result text ("success" when the mail
 * went out).
 */
data class ForgotPasswordResult(val result: String)
