/*
 * Sets the two loss-limit input fields from the summary state. In most states it enables one field
 * with the keyboard and clears and disables the other; otherwise it disables both or leaves them
 * alone.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RiskFieldsCollector(private val fragment: RiskManagementFragment, private val binding: LossLimitBinding) : FlowCollector<SummaryType> {
    override suspend fun emit(value: SummaryType) {
        when (value) {
            // NoStrategy leaves both fields exactly as they were.
            SummaryType.NoStrategy -> return
            SummaryType.OneStrategy -> {
                fragment.enableAndShowKeyboard(binding.maximumProfitValue)
                fragment.clearAndDisableFocus(binding.lossLimitValue)
                return
            }
            SummaryType.TwoStrategies -> {
                fragment.enableAndShowKeyboard(binding.lossLimitValue)
                fragment.clearAndDisableFocus(binding.maximumProfitValue)
                return
            }
            // Both fields are cleared and disabled, and neither one gets the keyboard.
            SummaryType.AllStrategies -> {
                fragment.clearAndDisableFocus(binding.maximumProfitValue)
                fragment.clearAndDisableFocus(binding.lossLimitValue)
                return
            }
            else -> return
        }
    }
}
