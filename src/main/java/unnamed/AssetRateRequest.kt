package unnamed

/**
 * Asks the platform for the current rate of the given assets: their modes and ids, index for index.
 */
data class AssetRateRequest(
    val mode: MutableList<String>,
    val assetId: MutableList<Int>
)
