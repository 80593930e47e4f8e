package unnamed

import kotlinx.coroutines.flow.first

/**
 * Stops the session once its profit reaches the maximum profit. On the demo account there is
 * always a maximum (the stored one, else the demo earn cap of the config); on the real account
 * only when the profit limit is switched on.
 */
internal class RateProvider(
    private val prefs: RobotPreferencesManager,
    private val tradingDefaultsProvider: TradingDefaultsProvider
) : StopChecker() {

    override suspend fun shouldStopClause(accountState: TradingContext): Boolean {
        val limit = maxProfit(accountState.mode) ?: return false
        return accountState.equity >= limit
    }

    suspend fun maxProfit(mode: TradingMode): Double? = when (mode) {
        TradingMode.DEMO -> prefs.maxProfitDemo.first()?.toDouble()
            ?: tradingDefaultsProvider.defaultMaximumProfit(TradingMode.DEMO)
        TradingMode.REAL -> if (prefs.profitLimitEnabled.first()) {
            prefs.maxProfitReal.first()?.toDouble() ?: tradingDefaultsProvider.defaultMaximumProfit(TradingMode.REAL)
        } else {
            null
        }
    }
}
