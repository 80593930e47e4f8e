package unnamed

/**
 * A finished bet that neither won nor lost (a tie or a cancel): level is the current level.
 */
class OutcomeParams(
    assetPercent: Double,
    @JvmField val level: Int,
    overallProfit: Double
) : CalculationParams(assetPercent, level, overallProfit) {
    override fun toString(): String =
        "OutcomeParams(assetPercent = ${PercentFormatter.format(assetPercent)}, level = $level, overallProfit = $overallProfit)"
}
