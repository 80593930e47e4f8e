package unnamed

/**
 * The clock the graph's users read the time from.
 */
class ClockSource {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
