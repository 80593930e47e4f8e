/*
 * Holds an enabled flag, a currency code and an amount, each with a default value.
 */
package unnamed

data class EnabledCurrencyNumber(
  val isEnabled: Boolean = true,
  val currencyCode: String = "",
  val value: Double = 0.0
)
