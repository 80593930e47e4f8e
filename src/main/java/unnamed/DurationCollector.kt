/*
 * Copies each optional Long into the loss-limit state's value as a Double and keeps the state's
 * other fields; emit only delegates to emitDuration.
 */
package unnamed

import kotlinx.coroutines.flow.update

import kotlinx.coroutines.flow.FlowCollector

class DurationCollector(
    private val viewModel: RobotRiskManagementViewModel
) : FlowCollector<ValueHolder<Long?>> {
    override suspend fun emit(value: ValueHolder<Long?>) {
        emitDuration(value)
    }

    suspend fun emitDuration(it: ValueHolder<Long?>) {
        viewModel.lossLimitState.update { state ->
            state.copy(
                value = it.value?.toDouble()
                    ?: with(viewModel) {
                        // This runs only for a null value, and the default amount follows the
                        // trading mode in effect at this emission.
                        robotTradingOptions.tradingDefaults.getDefaultAmount(
                            appData.tradingModeState.value
                        )
                    }
            )
        }
    }
}
