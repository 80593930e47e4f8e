package unnamed

import kotlin.time.Duration

/**
 * One bet duration the robot can trade with (the original BetDurationSelection): whether it is
 * the selected one, whether it is locked for the current asset, and whether it is traded as a
 * binary option (binaryPercents) or a classic one (percents).
 */
data class PayoutInfo(
    val duration: Duration,
    val isSelected: Boolean,
    val isLocked: Boolean,
    val isBinary: Boolean = false
) {
    // Other names the callers give the duration and the flags.
    val time: Duration get() = duration
    val millisecond: Duration get() = duration
    val selected: Boolean get() = isSelected
    val locked: Boolean get() = isLocked

    /**
     * The duration in whole minutes, e.g. "5m".
     */
    val shortTitle: String get() = "${duration.inWholeMinutes}m"
}

// The original name of the selection.
typealias BetDurationSelection = PayoutInfo
