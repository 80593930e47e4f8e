/*
 * Works like UnlockDialogCollector, except that the unlock button runs ReconnectAction: the
 * SignalsState is shown with that button, and then the callbacks learn it was shown.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.FlowCollector

class UnlockDialogCollector2(
    private val viewModel: RobotRiskManagementViewModel
) : FlowCollector<SignalsState> {
    override suspend fun emit(value: SignalsState) {
        viewModel.viewPagerBottomSheetDataProvider.show(
            value.addButton(R.string.unlock_btn, ReconnectAction(viewModel))
        )
        viewModel.callbacks.onUnlockShown()
    }
}
