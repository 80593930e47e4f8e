package unnamed

/**
 * An account (demo or real) the user has seen the robot trade on.
 */
data class SeenItem(val mode: TradingMode)
