package unnamed

/**
 * The platform session token the app holds after login or registration.
 */
data class AccountTypeName(
    @JvmField val name: String
) {
    @JvmField
    val token: String = name
}
