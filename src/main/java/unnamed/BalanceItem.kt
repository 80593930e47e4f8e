package unnamed

/**
 * What the account screen's balance shows (AccountBalanceViewModel): the account's balance and the
 * code of the currency it is in.
 */
data class BalanceItem(
    val balance: Double,
    val currencyCode: String
)
