package unnamed

/**
 * Upper, middle and lower Bollinger band; arrays are compared and hashed by content.
 */
class BandBuffers(
    @JvmField val upper: DoubleArray,
    @JvmField val middle: DoubleArray,
    @JvmField val lower: DoubleArray
) : AgentBase.CalculationState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BandBuffers
        return upper.contentEquals(other.upper) && middle.contentEquals(other.middle) &&
            lower.contentEquals(other.lower)
    }

    override fun hashCode(): Int {
        var result = upper.contentHashCode()
        result = 31 * result + middle.contentHashCode()
        result = 31 * result + lower.contentHashCode()
        return result
    }

    override fun toString(): String = "BandBuffers(upper=${upper.contentToString()}, " +
        "middle=${middle.contentToString()}, lower=${lower.contentToString()})"
}
