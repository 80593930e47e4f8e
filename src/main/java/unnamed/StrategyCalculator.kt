package unnamed

/**
 * Gives the amount of the robot's next bet and learns from each finished bet.
 */
interface StrategyCalculator {
    /** The amount of the next bet, in whole currency units. */
    fun currentAmount(): Int

    /** Records a finished bet (assetPercent as a fraction) and returns the next amount. */
    fun onBetResult(outcome: BetOutcome, assetPercent: Double): Int
}
