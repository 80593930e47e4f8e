package unnamed

/**
 * The bet TraderImpl places: repetition is its amount in whole currency units, index its number in
 * the session, duration its length in seconds, and isFirstBet whether this is the first attempt
 * (no retried error before it).
 */
data class TradingParams(
    val repetition: Int,
    override val direction: TradeDirection?,
    val index: Int,
    val duration: Int,
    override val asset: TradingAsset,
    override val isDemo: Boolean,
    val isFirstBet: Boolean
) : TradeOrder {
    override val amount: Int get() = repetition
    override val durationSeconds: Int get() = duration
}
