/*
 * Holds the three MACD output series as a calculation state, with equality and hashing over array
 * contents.
 */
package unnamed

import unnamed.AgentBase.CalculationState

data class MACDOutput(
    @JvmField
    val outMACD: DoubleArray,
    @JvmField
    val outSignal: DoubleArray,
    @JvmField
    val outHist: DoubleArray,
) : CalculationState {

    /**
     * Data class equality would compare the DoubleArray fields by reference; contentEquals makes
     * outputs with equal values in all three arrays equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MACDOutput

        if (!outMACD.contentEquals(other.outMACD)) return false
        if (!outSignal.contentEquals(other.outSignal)) return false
        if (!outHist.contentEquals(other.outHist)) return false

        return true
    }

    /**
     * Folds the three content hashes with factor 31, so outputs that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = outMACD.contentHashCode()
        result = 31 * result + outSignal.contentHashCode()
        result = 31 * result + outHist.contentHashCode()
        return result
    }
}
