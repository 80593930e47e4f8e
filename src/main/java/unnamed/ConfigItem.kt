package unnamed

/**
 * The platform user's profile (see UserResponse.toUser). The currency and mode fields are
 * rewritten in place once the currency list is known.
 */
data class ConfigItem(
    val id: Long,
    val email: String,
    val nickname: String,
    val countryCode: String,
    var currencyId: String,
    var accountType: String,
    var currencyCode: String,
    val realBalance: Double,
    val demoBalance: Double,
    val maxProfit: Long,
    val maxLoss: Long,
    val emailConfirmed: Boolean,
    val timestamp: Long,
    val verified: Boolean,
    val phoneNumber: String? = null
) {
    val name: String
        get() = nickname

    var mode: String
        get() = accountType
        set(value) {
            accountType = value
        }

    /**
     * The profile can be changed until the documents are confirmed.
     */
    val isEditable: Boolean
        get() = !verified

    /**
     * Seconds since the account was registered on the platform (as AccountState.duration).
     */
    val duration: Long
        get() = (System.currentTimeMillis() - timestamp) / 1000
}
