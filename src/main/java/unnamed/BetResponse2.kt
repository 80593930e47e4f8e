package unnamed

/**
 * What the platform reports about a bet the robot placed: its start, its end, or why it failed.
 */
sealed class BetResponse2

/**
 * The bet was opened: its id, start and end times in seconds, stake, asset and strike rate.
 */
data class ServerTimeEvent(
    val id: Long,
    val startTimeSeconds: Long,
    val endTimeSeconds: Long,
    val amount: Int,
    val symbol: String,
    val startValue: Double
) : BetResponse2() {
    /** The asset the bet is on (its platform id, as text). */
    val assetId: String
        get() = symbol
}

/**
 * The bet finished with the given outcome and profit.
 */
data class BetClosedEvent(
    val id: Long,
    val outcome: BetOutcome,
    val profit: Double
) : BetResponse2()

/**
 * The platform reports these bets as won.
 */
data class BetWinEvent(
    val betIdStrings: List<Long>
) : BetResponse2()

/**
 * The platform refused or failed the bet: code is the platform's error code, error its text.
 */
open class BetErrorEvent(
    val code: String,
    val error: String
) : BetResponse2()

/**
 * Refused because too many bets are open at once.
 */
class BetRejectEvent(code: String, error: String) : BetErrorEvent(code, error)

/**
 * Refused until the user confirms the e-mail or phone.
 */
class BetCancelEvent(code: String, error: String) : BetErrorEvent(code, error)

/**
 * Refused because the stake is too big for the account.
 */
class BetStartEvent(code: String, error: String) : BetErrorEvent(code, error)
