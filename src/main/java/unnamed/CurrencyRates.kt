package unnamed

/**
 * Exchange rates keyed by currency code.
 */
data class CurrencyRates(
    val rates: Map<String, Double>
)
