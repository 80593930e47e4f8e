package unnamed

/**
 * The first rate point the platform sends for an asset after subscribing: where its chart starts.
 */
data class ChartEntryPoint(
    val symbol: String,
    val startTimeMillis: Long,
    val startValue: Float,
    val candleId: Long
)
