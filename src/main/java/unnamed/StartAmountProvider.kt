package unnamed

import kotlinx.coroutines.flow.first

/**
 * The amount of the robot's first bet: the one stored for the current account, else the default
 * (the config's initial bet scaled by the asset's minimum bet).
 */
class StartAmountProvider(
    private val prefs: RobotPreferencesManager,
    private val tradingDefaultsProvider: TradingDefaultsProvider
) {
    suspend fun startAmount(): Double {
        val stored = if (prefs.tradingModeFlow().first() == TradingMode.REAL) {
            prefs.realAmount.first()
        } else {
            prefs.demoAmount.first()
        }
        return stored?.toDouble() ?: tradingDefaultsProvider.defaultInitBet(null)
    }

    // Other names the callers give the start amount.
    suspend fun getStartAmount(): Double = startAmount()
    suspend fun amount(): Double = startAmount()

    /**
     * The scale of the amounts: the current asset's minimum bet.
     */
    suspend fun getMultiplier(): Double = tradingDefaultsProvider.awaitTraderSettings(null)
}
