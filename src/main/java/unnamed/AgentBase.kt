package unnamed

import android.util.Log

/**
 * Picks the direction of the next bet. Local calculators analyse candles, others follow the
 * previous bet or a random draw.
 */
interface AgentBase {

    /**
     * Key of the calculator, e.g. "rsi" or "close_price".
     */
    val name: String

    suspend fun getDirection(params: DirectionCalculatorParams): Option.Direction

    /**
     * The buffers an indicator fills in analyzePoints and reads back when it decides.
     */
    interface CalculationState

    companion object DirectionLogger {
        fun log(calculator: AgentBase, message: String) {
            Log.d("DirectionCalculator", "${calculator.name}: $message")
        }
    }
}
