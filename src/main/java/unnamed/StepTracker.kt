package unnamed

/**
 * The calculator the trader holds: it asks the current strategy for each next amount and follows
 * the strategy when it hands over to another one.
 */
class StepTracker : StrategyCalculator, ResultCallback2 {
    lateinit var strategy: ScoreCallback

    override fun currentAmount(): Int = strategy.currentLevel

    override fun onBetResult(outcome: BetOutcome, assetPercent: Double): Int =
        strategy.computeScore(outcome, assetPercent)

    override fun onResult(scoreCallback: ScoreCallback) {
        strategy = scoreCallback
    }
}
