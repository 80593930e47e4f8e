package unnamed

/**
 * Decides before each bet whether the session must stop. The handlers run around every check.
 */
interface BetStrategy {
    fun setHandlers(
        beforeCheck: suspend BetStrategy.() -> Unit,
        afterCheck: suspend BetStrategy.() -> Unit
    )

    suspend fun checkShouldStop(tradingContext: TradingContext): Boolean
}
