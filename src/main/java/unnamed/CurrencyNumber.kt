/*
 * Pairs a currency code with an amount, defaulting to USD and zero.
 */
package unnamed

data class CurrencyNumber(
    val currencyCode: String = "USD",
    val value: Double = .0
)
