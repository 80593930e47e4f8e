/*
 * Shows a flow of enabled currency numbers in the maximum profit fields of a loss limit binding
 * while the lifecycle is at least the given state. Each emission rewrites the amount text and the
 * currency text. It also sets the enabled, clickable and focusable flags of both views from the
 * one isEnabled value, so the two fields stay in step.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import unnamed.RiskManagementFragment as RobotRiskManagementPart

class RiskFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<EnabledCurrencyNumber>,
    private val binding: LossLimitBinding,
    private val part: RobotRiskManagementPart,
) {
    suspend fun collect() {
        // Collection is cancelled below the given state and restarted each time the state is
        // reached again.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect { vh ->
                with(binding.maximumProfitValue) {
                    updateText(vh.value.toLong().toString())
                    // Only the amount field also mirrors isEnabled in isActivated.
                    isActivated = vh.isEnabled
                    isEnabled = vh.isEnabled
                    isClickable = vh.isEnabled
                    isFocusable = vh.isEnabled
                    isFocusableInTouchMode = vh.isEnabled
                }

                with(binding.maximumProfitCurrencyValue) {
                    updateText(vh.currencyCode.formatCurrency())
                    isEnabled = vh.isEnabled
                    isClickable = vh.isEnabled
                    isFocusable = vh.isEnabled
                    isFocusableInTouchMode = vh.isEnabled
                }
            }
        }
    }
}
