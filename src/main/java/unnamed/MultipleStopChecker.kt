/*
 * Combines a loss-limit checker and a RateProvider behind one BetStrategy. setHandlers gives both
 * the same before and after hooks, checkShouldStop stops at the first checker that reports a stop,
 * and maxProfit reads from the RateProvider.
 */
package unnamed

/**
 * Checks multiple stop checkers
 */
class MultipleStopChecker(
    robotPreferencesManager: RobotPreferencesManager,
    tradingDefaultsProvider: TradingDefaultsProvider
) : BetStrategy {
    private val checkers = listOf(
        LossLimitStopChecker(
            robotPreferencesManager = robotPreferencesManager,
            tradingDefaultsProvider = tradingDefaultsProvider
        ),
        RateProvider(
            prefs = robotPreferencesManager,
            tradingDefaultsProvider = tradingDefaultsProvider
        ),
    )

    override fun setHandlers(
        beforeCheck: suspend BetStrategy.() -> Unit,
        afterCheck: suspend BetStrategy.() -> Unit
    ) {
        checkers.forEach { checker ->
            checker.beforeCheck = beforeCheck
            checker.afterCheck = afterCheck
        }
    }

    /**
     * The maximum profit of a session on the given account, if it has one.
     */
    suspend fun maxProfit(mode: TradingMode): Double? =
        checkers.filterIsInstance<RateProvider>().firstOrNull()?.maxProfit(mode)

    override suspend fun checkShouldStop(tradingContext: TradingContext): Boolean {
        // Checkers run in list order, so once the loss-limit checker says stop, the RateProvider
        // is not asked.
        for (stopChecker in checkers) {
            if (stopChecker.checkShouldStop(tradingContext)) {
                return true
            }
        }
        // Returns false only when every checker declines to stop.
        return false
    }
}
