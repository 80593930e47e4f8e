package unnamed

/**
 * Asks the platform for one asset's candles between two times.
 */
data class CandleHistoryRequest(
    val assetId: String,
    val startTime: Long,
    val endTime: Long,
    val timeframe: Int = 1
)
