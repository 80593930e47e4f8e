/*
 * Shows a new RobotInvestmentDialog for each emitted value through the support fragment manager of
 * the fragment's activity, tagged with the dialog class's simple name.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RobotInvestmentDialogCollector(
    private val scope: CoroutineScope,
    private val fragment: RobotInvestmentPart
) : FlowCollector<RobotInvestmentDialogData> {

    override suspend fun emit(value: RobotInvestmentDialogData) {
        RobotInvestmentDialog(value).show(
            fragment.requireActivity().supportFragmentManager,
            RobotInvestmentDialog::class.simpleName
        )
    }
}
