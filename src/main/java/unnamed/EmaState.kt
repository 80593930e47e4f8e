package unnamed

/**
 * The slow and the fast moving average of a crossing strategy, each with room for size values.
 */
class EmaState(size: Int) : AgentBase.CalculationState {
    @JvmField
    val slow: DoubleArray = DoubleArray(size)

    @JvmField
    val fast: DoubleArray = DoubleArray(size)

    override fun toString(): String =
        "EmaState(slow=${slow.contentToString()}, fast=${fast.contentToString()})"
}
