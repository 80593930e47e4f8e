/*
 * Holds the two result arrays outUp and outDown as an AgentBase.CalculationState.
 */
package unnamed

// Arrays are compared and hashed by content.
data class AroonOutput(@JvmField val outUp: DoubleArray, @JvmField val outDown: DoubleArray) : AgentBase.CalculationState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match; null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as AroonOutput

        if (!outUp.contentEquals(other.outUp)) return false
        if (!outDown.contentEquals(other.outDown)) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes both content hashes with factor 31, so equal contents always hash alike, as equals
        // requires.
        var result = outUp.contentHashCode()
        result = 31 * result + outDown.contentHashCode()
        return result
    }
}
