package unnamed

/**
 * How a finished bet ended. Win and Lose carry the profit amount the platform reported.
 */
sealed class BetOutcome {

    data class Win(@JvmField val amount: Double) : BetOutcome()

    data class Lose(@JvmField val amount: Double) : BetOutcome()

    object Standoff : BetOutcome() {
        override fun toString(): String = "Standoff"
    }

    object Cancelled : BetOutcome() {
        override fun toString(): String = "Cancelled"
    }

    object Refund : BetOutcome() {
        override fun toString(): String = "Refund"
    }
}
