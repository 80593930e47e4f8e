package unnamed

/**
 * A platform login: login (e-mail), password and the device it comes from.
 */
data class LoginRequestData(
    val login: String,
    val password: String,
    val deviceId: String? = null,
)
