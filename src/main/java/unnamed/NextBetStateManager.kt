package unnamed

/**
 * Keeps what the next bet depends on: the strategy calculator of the session and the outcome and
 * direction of the bet that finished last.
 */
class NextBetStateManager {
    private var calculator: StrategyCalculator? = null

    var previousOutcome: BetOutcome? = null
        private set
    var previousDirection: TradeDirection? = null
        private set

    fun start(calculator: StrategyCalculator) {
        this.calculator = calculator
        previousOutcome = null
        previousDirection = null
    }

    /**
     * The amount of the next bet, or 0 before a session has started.
     */
    fun nextAmount(): Int = calculator?.currentAmount() ?: 0

    /**
     * Records a finished bet (assetPercent as a fraction) and returns the next amount.
     */
    fun onBetFinished(outcome: BetOutcome, direction: TradeDirection?, assetPercent: Double): Int {
        previousOutcome = outcome
        previousDirection = direction
        return calculator?.onBetResult(outcome, assetPercent) ?: 0
    }

    fun reset() {
        calculator = null
        previousOutcome = null
        previousDirection = null
    }
}
