package unnamed

// What the trader reports on its eventFlow. RobotTrading's TradingEventCollector turns them into
// dialogs and stops; the notification controller follows them too.

/** The trading loop has started. */
object StartEvent : KotlinObjectBase()

/** A bet is being prepared: the robot searches for a signal and sets up the rate. */
object SetupEvent : KotlinObjectBase()

/** The bet is being bought: the notification shows it until the bet's timer runs. */
object ProgressStartBuyEvent : KotlinObjectBase()

/** The robot is about to trade and should be prepared. */
object PrepareRobotEvent : KotlinObjectBase()

/** The robot was stopped while a bet was still open. */
object ActiveTradeStopEvent : KotlinObjectBase()

/** The maximum profit was reached with the given profit: the robot stops. */
data class BetLatencyRecord(val profit: Double) : KotlinObjectBase()

/** The loss limit was reached with the given loss: the robot stops. */
data class BetTimingRecord(val loss: Double) : KotlinObjectBase()

/** The balance does not cover the next bet: the robot stops. */
object StopTradingEvent : KotlinObjectBase()

/** The platform refused the bet because too many bets are open. */
object LimitReachedEvent : KotlinObjectBase()

/** The platform did not answer in time, or the connection was lost. */
object TimeoutEndEvent : KotlinObjectBase()

/** The platform refused the bet or the rate; message is its error code. */
data class ErrorEvent(val message: String?) : KotlinObjectBase()

/** The trading job should be cancelled without a further stop. */
object CancelTradingEvent : KotlinObjectBase()

/** The selected asset is not supported by the selected indicator. */
object UnsupportedIndicatorEvent : KotlinObjectBase()

/** The asset cannot be traded now (ERROR_INACTIVE_ASSET); code is the platform's code. */
data class PairUnavailableEvent(val text: String, val code: String) : KotlinObjectBase()

/**
 * What the trader is doing.
 */
enum class TraderStatus {
    /** Not trading. */
    IDLE,

    /** Looking for the next bet: asset, rate and direction. */
    SEARCHING,

    /** A bet is open and runs until its expiration. */
    BET_OPEN
}

/**
 * How setting up the rate for a bet ended.
 */
sealed class RateSetupResult

/** The rate is known: the bet can be placed. */
object RateSetupSkipped : RateSetupResult()

/** The rate could not be had: error says why. */
class RateSetupFailure(val error: BetErrorEvent) : RateSetupResult()

/** The rate could not be had and the trader should handle the event instead of failing. */
class RateSetupEvent(val event: KotlinObjectBase) : RateSetupResult()
