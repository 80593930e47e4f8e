package unnamed

import kotlinx.coroutines.flow.update

suspend fun RobotRiskManagementViewModel.rangeUpdateSuspend(
    offset: Double,
    startPoint: EnabledCurrencyNumber,
    endPoint: EnabledCurrencyNumber
) {
    // Clamp the secondary loss limit to the offset, otherwise shift both ranges by it
    if (endPoint.value > offset) {
        lossLimitV2State.update { it.copy(value = offset) }
    } else {
        // Reached when end is not above offset; offset 10, start 5, end 3 gives 15 and 7.
        maxProfitState.update { it.copy(currencyCode = startPoint.currencyCode, value = startPoint.value + offset) }
        profitLimitV2State.update { it.copy(currencyCode = endPoint.currencyCode, value = offset - endPoint.value) }
    }
}

/** rangeUpdateSuspend as the transform of the screen's combine of the cap and the two limits. */
class RangeUpdateSuspend(
    private val viewModel: RobotRiskManagementViewModel
) : suspend (Double, EnabledCurrencyNumber, EnabledCurrencyNumber) -> Unit {
    override suspend fun invoke(offset: Double, startPoint: EnabledCurrencyNumber, endPoint: EnabledCurrencyNumber) =
        viewModel.rangeUpdateSuspend(offset, startPoint, endPoint)
}
