package unnamed

/**
 * A bet the trader is about to place: amount (whole currency units), direction, asset, duration
 * in seconds, and whether it goes on the demo account.
 */
interface TradeOrder {
    val amount: Int
    val direction: TradeDirection?
    val asset: TradingAsset
    val durationSeconds: Int
    val isDemo: Boolean
}

// The direction of a bet: call (up) or put (down).
typealias TradeDirection = Option.Direction
