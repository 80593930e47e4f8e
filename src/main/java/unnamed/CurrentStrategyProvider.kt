package unnamed

import kotlinx.coroutines.flow.first

class CurrentStrategyProvider(
    private val prefs: Preferences,
    currentStartAmountProvider: StartAmountProvider,
    private val timeSelectionsProvider: TimeSelectionsProvider,
) {

    private val startAmountProvider = currentStartAmountProvider

    suspend fun createStrategyCalculator(
        type: StrategyType,
        startBet: Int,
        multiplier: Int,
        asset: TradingAsset,
    ): StrategyCalculator {
        // The percentage is read and checked for every strategy type, so FIXED and WITHOUT also
        // fail when the asset has no percent for the current duration mode.
        val currentPercentValue = getPercentsValue(asset).requirePercentage()
        val arifmetic = StepTracker()

        val strategy = when (type) {
            StrategyType.FIXED -> {
                FixedBetStrategy(startBet, arifmetic)
            }
            StrategyType.CONSERVATIVE -> {
                ScaledBetStrategy(
                    startBet, multiplier, currentPercentValue, arifmetic
                )
            }
            StrategyType.OPTIMAL -> {
                DoubleBetStrategy(
                    startBet, multiplier, currentPercentValue, arifmetic
                )
            }
            StrategyType.AGGRESSIVE -> {
                TripleBetStrategy(
                    startBet, multiplier, currentPercentValue, arifmetic
                )
            }
            StrategyType.WITHOUT -> {
                FixedBetStrategy(startBet, arifmetic)
            }
        }

        // The tracker and the strategy refer to each other, and the tracker is what gets returned
        // as the calculator, so this link must be set before returning.
        arifmetic.strategy = strategy

        return arifmetic
    }

    suspend fun getPercentsValue(asset: TradingAsset): Int {
        val betSelection = timeSelectionsProvider.getCurrentBetDurationSelection()
        // Binary durations use binaryPercents and others use percents. A null value throws
        // IllegalStateException.
        if (betSelection.isBinary) {
            return checkNotNull(asset.binaryPercents) { "Percent value for asset should be set" }
        } else {
            return checkNotNull(asset.percents) { "Percent value for asset should be set" }
        }
    }

    suspend fun getStrategyCalculator(asset: TradingAsset): StrategyCalculator {
        // Takes only the currently stored type. Later changes do not affect this calculator.
        val type = prefs.strategyTypeFlow().first()
        val startBet = startAmountProvider.getStartAmount().toInt()
        val multiplier = startAmountProvider.getMultiplier().toInt()

        return createStrategyCalculator(type, startBet, multiplier, asset)
    }

    /**
     * The calculator of the stored strategy for the asset; throws IllegalStateException when the
     * asset has no percent for the current duration.
     */
    suspend fun requireCurrentStrategy(asset: TradingAsset): StrategyCalculator = getStrategyCalculator(asset)
}

/**
 * The payout percent as a fraction (85 gives 0.85); a percent that is not positive throws
 * IllegalStateException.
 */
fun Int.requirePercentage(): Double {
    check(this > 0) { "Percent value for asset should be positive" }
    return this / 100.0
}
