package unnamed

/**
 * Candle history of [symbol] in [timeframe] steps up to the time [to].
 */
data class ToTimestampRequest(
    val symbol: String,
    val timeframe: Int,
    val to: Long,
)
