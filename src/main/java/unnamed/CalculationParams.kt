package unnamed

/**
 * What a strategy knows when it picks the next amount: the asset's payout as a fraction (0.8 for
 * 80%), the amount of the bet that finished, and the session's profit so far.
 */
open class CalculationParams(
    @JvmField val assetPercent: Double,
    @JvmField val previousAmount: Int,
    @JvmField val overallProfit: Double
)
