package unnamed

/**
 * The platform id of the currency a new account gets by default.
 */
data class CommonDefaultCurrency(
    val currencyId: Int
)
