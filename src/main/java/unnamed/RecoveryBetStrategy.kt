package unnamed

/**
 * A strategy that, after losses, bets what wins back the session's loss plus a target profit:
 * amount = ceil((loss + targetBets * start * payout) / payout). Once the session is back in profit
 * it bets the start amount again. No amount is below minimum.
 */
abstract class RecoveryBetStrategy(
    startBet: Int,
    private val minimum: Int,
    private val payout: Double,
    private val targetBets: Int,
    callback: ResultCallback2
) : BetLevelStrategy(startBet, callback) {

    override fun onWin(params: AmountChangedCalculationParams): LevelDecision = next(params)

    override fun onLoss(params: AmountChangedCalculationParams): LevelDecision = next(params)

    private fun next(params: CalculationParams): LevelDecision {
        val loss = -params.overallProfit
        if (loss <= 0.0) return LevelDecision.Level(initialLevel)
        // The payout of the bet that finished, else the one known when the strategy was made.
        val fraction = if (params.assetPercent > 0.0) params.assetPercent else payout
        val amount = ceilAbs((loss + targetBets * initialLevel * fraction) / fraction)
        return LevelDecision.Level(maxOf(minimum, amount))
    }
}

// Wins back the loss plus one start bet's profit.
class DoubleBetStrategy(startBet: Int, minimum: Int, payout: Double, callback: ResultCallback2) :
    RecoveryBetStrategy(startBet, minimum, payout, 1, callback)

// Wins back the loss plus two start bets' profit.
class TripleBetStrategy(startBet: Int, minimum: Int, payout: Double, callback: ResultCallback2) :
    RecoveryBetStrategy(startBet, minimum, payout, 2, callback)

/**
 * After a loss bets the previous amount plus the start amount; after a win, the start amount.
 */
class ScaledBetStrategy(
    startBet: Int,
    private val minimum: Int,
    payout: Double,
    callback: ResultCallback2
) : BetLevelStrategy(startBet, callback) {

    override fun onWin(params: AmountChangedCalculationParams): LevelDecision = LevelDecision.Level(initialLevel)

    override fun onLoss(params: AmountChangedCalculationParams): LevelDecision =
        LevelDecision.Level(maxOf(minimum, params.previousAmount + initialLevel))
}
