package unnamed

/**
 * Which account the robot trades on. Stored in the preferences as 1 (demo) or 0 (real), see
 * RiskModeFlow.
 */
enum class TradingMode {
    DEMO,
    REAL
}

// Other names the callers give the trading mode.
typealias ScreenState = TradingMode
typealias AccountType = TradingMode
