package unnamed

class TradingDefaultsProvider(
    val appData: AppDataRepository,
    val trader: Trader<*>,
) {
    suspend fun defaultInitBet(screenState: ScreenState?): Double {
        val traderSettings = awaitTraderSettings(screenState)
        // Falls back to 20.0 while common data is not loaded. That base is then scaled by the
        // trader's secondary rate.
        return traderSettings * (appData.common.value?.initBet ?: 20.0)
    }

    suspend fun defaultMaximumProfit(screenState: ScreenState?): Double {
        val traderSettings = awaitTraderSettings(screenState)
        return traderSettings * (appData.common.value?.maxEarnDemo ?: 20.0)
    }

    suspend fun awaitTraderSettings(screenState: ScreenState?): Double {
        val traderInfo = screenState ?: appData.traderInfo.value
        return trader.secondaryRate()
    }
}
