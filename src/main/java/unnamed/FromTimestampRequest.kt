package unnamed

/**
 * Candle history of [symbol] in [timeframe] steps from the time [from] on.
 */
data class FromTimestampRequest(
    val symbol: String,
    val timeframe: Int,
    val from: Long,
)
