package unnamed

/**
 * A bet the robot placed, as the chart marks it: when it was opened (value, in the chart's time),
 * how long it runs (duration) and its asset, set when the chart takes the bet.
 */
class Bet(
    @JvmField val value: Long,
    val duration: Long
) {
    var asset: String? = null
}
