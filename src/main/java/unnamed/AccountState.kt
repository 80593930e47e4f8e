package unnamed

/**
 * The signed-in platform account: who it is, its session token and its balances, the app's
 * language and the account's country.
 */
data class AccountState(
    @JvmField val id: Long,
    val token: String,
    val email: String,
    val nickname: String,
    val currencyCode: String,
    val realBalance: Double,
    val demoBalance: Double,
    val timeZone: String = java.util.TimeZone.getDefault().id,
    val depositType: String? = null,
    val accountTypeName: String? = null,
    val lang: String? = null,
    val countryCode: String? = null,
    val restricted: Boolean = false,
    val regTime: Long = 0L
) {
    val userId: Long
        get() = id
    val accountId: Long
        get() = id

    /**
     * The real-money balance.
     */
    val balance: Double
        get() = realBalance

    /**
     * Our server doesn't know the account (the user is to register again before a deposit).
     */
    fun isRestricted(): Boolean = restricted

    /**
     * Seconds since the account was registered on the platform.
     */
    val duration: Long
        get() = (System.currentTimeMillis() - regTime) / 1000
}
