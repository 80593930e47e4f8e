package unnamed

/**
 * Slow %K and slow %D; arrays are compared and hashed by content.
 */
class StochOutput(
    @JvmField val slowKOut: DoubleArray = DoubleArray(1),
    @JvmField val slowDOut: DoubleArray = DoubleArray(1)
) : AgentBase.CalculationState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StochOutput
        return slowKOut.contentEquals(other.slowKOut) && slowDOut.contentEquals(other.slowDOut)
    }

    override fun hashCode(): Int = 31 * slowKOut.contentHashCode() + slowDOut.contentHashCode()

    override fun toString(): String =
        "StochOutput(slowKOut=${slowKOut.contentToString()}, slowDOut=${slowDOut.contentToString()})"
}
