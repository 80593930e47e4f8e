package unnamed

class TradingDefaultsProvider(
    val appData: AppDataRepository,
    val trader: Trader<*>,
) {
    suspend fun defaultInitBet(screenState: ScreenState?): Double {
        val traderSettings = awaitTraderSettings(screenState)
        // Falls back to 20.0 while common data is not loaded. That base is then scaled by the
        // trader's secondary rate.
        return traderSettings * (appData.common.value?.initBet?.toDouble() ?: 20.0)
    }

    suspend fun defaultMaximumProfit(screenState: ScreenState?): Double {
        val traderSettings = awaitTraderSettings(screenState)
        return traderSettings * (appData.common.value?.maxEarnDemo?.toDouble() ?: 20.0)
    }

    suspend fun awaitTraderSettings(screenState: ScreenState?): Double {
        val traderInfo = screenState ?: appData.traderInfo.value
        return trader.secondaryRate()
    }

    /**
     * The loss limit when none is stored: the same amount as the default maximum profit.
     */
    suspend fun defaultLossLimit(screenState: ScreenState?): Double = defaultMaximumProfit(screenState)

    /**
     * The smallest amount a bet may have: the current asset's minimum bet.
     */
    suspend fun getMinAmount(screenState: ScreenState?): Double = awaitTraderSettings(screenState)

    /**
     * The largest amount a bet may have: the current asset's maximum bet, read when awaited.
     */
    val maxAmount = SuspendValue { trader.maximumRate() }
}

/**
 * A value that is read each time it is awaited.
 */
class SuspendValue<T>(private val read: suspend () -> T) {
    suspend fun await(): T = read()
}
