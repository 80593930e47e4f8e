package unnamed

/**
 * Base of what the trader reports while the robot trades (its events, see TradingEvents.kt).
 */
abstract class KotlinObjectBase
