/*
 * Holds three double arrays as one calculation state and gives it equality, hashing and text based
 * on array contents, so two instances with equal elements compare equal even when their arrays are
 * distinct objects.
 */
package unnamed

import java.util.Arrays
import unnamed.AgentBase.CalculationState

/**
 * Each array defaults to a single zero element; the arrays are public and mutable, so changing an
 * element in place also changes equals and hashCode results.
 */
class ADXOutput(
    @JvmField
    val adx: DoubleArray = DoubleArray(1),
    @JvmField
    val adxPos: DoubleArray = DoubleArray(1),
    @JvmField
    val adxNeg: DoubleArray = DoubleArray(1)
) : CalculationState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as ADXOutput

        if (!adx.contentEquals(other.adx)) {
            return false
        }

        if (!adxPos.contentEquals(other.adxPos)) {
            return false
        }

        if (!adxNeg.contentEquals(other.adxNeg)) {
            return false
        }

        return true
    }

    /**
     * Folds the three content hashes with multiplier 31 in the same order equals compares them, so
     * equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = adx.contentHashCode()
        result = 31 * result + adxPos.contentHashCode()
        result = 31 * result + adxNeg.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ADXOutput(adx=${adx.contentToString()}, adxPos=${adxPos.contentToString()}, " +
                "adxNeg=${adxNeg.contentToString()})"
    }
}
