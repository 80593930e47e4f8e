package unnamed

/** What is known of one A/B experiment for this user. */
sealed class ExperimentResult {

    /** No answer yet. */
    object NotLoaded : ExperimentResult()

    /** Not asked: an earlier experiment of the chain failed or put the user off its expected group. */
    object Skipped : ExperimentResult()

    /** A fixed result that does not come from the server. */
    object Constant : ExperimentResult()

    /** Results that come from the server's answer. */
    sealed class UpstreamValue : ExperimentResult()

    /** The variant: the first letter of the group the server put the user in ('A', 'B'...). */
    data class Value(@JvmField val value: Char) : UpstreamValue()

    /** An on/off answer. */
    data class Flag(@JvmField val enabled: Boolean) : UpstreamValue()

    companion object {
        /** The variant letter taken from the server's group. */
        fun CharResult(value: Char): ExperimentResult = Value(value)

        fun Group(value: Char): ExperimentResult = Value(value)
    }
}
