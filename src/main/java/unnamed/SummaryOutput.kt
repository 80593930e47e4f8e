/*
 * Call-up and put-down counts, both zero by default, as a calculation state.
 */
package unnamed

data class SummaryOutput(
    val callUpAmount: Int = 0,
    val putDownAmount: Int = 0
) : AgentBase.CalculationState
