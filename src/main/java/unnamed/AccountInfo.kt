package unnamed

/**
 * The user's profile as our server knows it. hasDeposit is the server's "activated" flag: the
 * account has made its first deposit.
 */
data class AccountInfo(
    val email: String,
    val nickname: String,
    val country: String,
    val hasDeposit: Boolean,
    val isVerified: Boolean
)
