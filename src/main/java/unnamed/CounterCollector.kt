/*
 * Copies each emitted number into the investment amount state, changing only its value field.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CounterCollector(private val viewModel: RobotInvestmentViewModel) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        val investmentState = viewModel.investmentAmount
        // toInt truncates toward zero, so an emitted 12.7 is stored as 12.0.
        val newValue = value.toInt()

        while (true) {
            val old = investmentState.value
            val newAmount = newValue.toDouble()
            val newInvestmentState = old.copy(value = newAmount)

            if (investmentState.compareAndSet(old, newInvestmentState)) break
        }
    }

}
