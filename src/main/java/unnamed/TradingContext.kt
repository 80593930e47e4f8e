package unnamed

/**
 * One trading session: the account it trades on, its start amount, and what its bets have brought
 * so far. equity is the session's profit (negative for a loss).
 */
class TradingContext(
    val mode: TradingMode,
    val startAmount: Int
) {
    var equity: Double = 0.0
    var bets: Int = 0
    var wins: Int = 0
    var losses: Int = 0

    /**
     * Counts a finished bet with the profit the platform reported (negative for a loss).
     */
    fun addResult(outcome: BetOutcome, profit: Double) {
        bets++
        when (outcome) {
            is BetOutcome.Win -> wins++
            is BetOutcome.Lose -> losses++
            else -> Unit
        }
        equity += profit
    }
}
