package unnamed

/**
 * A new platform account: login e-mail, password, language and client type.
 */
data class RegistrationRequest(
    val email: String,
    val password: String,
    val lang: String? = "",
    val clientType: String? = "",
)
