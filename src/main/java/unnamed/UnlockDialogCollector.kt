/*
 * For each SignalsState, shows it in the bottom sheet with an unlock button bound to UnlockAction,
 * then tells the callbacks that the unlock prompt was shown.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.FlowCollector

class UnlockDialogCollector(
    private val viewModel: RobotRiskManagementViewModel
) : FlowCollector<SignalsState> {
    override suspend fun emit(value: SignalsState) {
        viewModel.viewPagerBottomSheetDataProvider.show(
            value.addButton(R.string.unlock_btn, UnlockAction(viewModel))
        )
        viewModel.callbacks.onUnlockShown()
    }
}
