/*
 * Holds a calculation's output values in a DoubleArray, which defaults to a single zero element.
 */
package unnamed

class DefaultIndicatorOutput(@JvmField val output: DoubleArray = DoubleArray(1)) : AgentBase.CalculationState {
    /**
     * Compares array contents rather than references, so two outputs holding equal values are
     * equal, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DefaultIndicatorOutput
        return output.contentEquals(other.output)
    }

    override fun hashCode(): Int = output.contentHashCode()

    override fun toString(): String = "DefaultIndicatorOutput(output=${output.contentToString()})"
}
