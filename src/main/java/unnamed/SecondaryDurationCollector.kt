/*
 * Copies each optional Long into the secondary loss limit's value as a Double and leaves its other
 * fields as they are; emit only delegates to emitSecondaryDuration.
 */
package unnamed

import kotlinx.coroutines.flow.update

import kotlinx.coroutines.flow.FlowCollector

class SecondaryDurationCollector(
    private val viewModel: RobotRiskManagementViewModel
) : FlowCollector<ValueHolder<Long?>> {
    override suspend fun emit(value: ValueHolder<Long?>) {
        emitSecondaryDuration(value)
    }

    suspend fun emitSecondaryDuration(it: ValueHolder<Long?>) {
        viewModel.lossLimitV2State.update { state ->
            state.copy(
                value = it.value?.toDouble()
                    ?: with(viewModel) {
                        // This runs only for a null value; the fallback is the default amount for
                        // the trading mode current at this emission, so a later mode change does
                        // not rewrite it.
                        robotTradingOptions.tradingDefaults.getDefaultAmount(
                            appData.tradingModeState.value
                        )
                    }
            )
        }
    }
}
