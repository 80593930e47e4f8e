package unnamed

/**
 * One stop rule of the session, see shouldStopClause.
 */
abstract class StopChecker : BetStrategy {
    var beforeCheck: suspend BetStrategy.() -> Unit = {}
    var afterCheck: suspend BetStrategy.() -> Unit = {}

    override fun setHandlers(
        beforeCheck: suspend BetStrategy.() -> Unit,
        afterCheck: suspend BetStrategy.() -> Unit
    ) {
        this.beforeCheck = beforeCheck
        this.afterCheck = afterCheck
    }

    override suspend fun checkShouldStop(tradingContext: TradingContext): Boolean {
        beforeCheck()
        val shouldStop = shouldStopClause(tradingContext)
        afterCheck()
        return shouldStop
    }

    abstract suspend fun shouldStopClause(accountState: TradingContext): Boolean
}
