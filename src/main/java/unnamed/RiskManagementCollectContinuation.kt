/*
 * Binds loss-limit values to the view while the lifecycle is at least the given state. Collection
 * restarts each time the lifecycle re-enters that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun LossLimitBinding.collectLossLimit(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<EnabledCurrencyNumber>, fragment: RiskManagementFragment) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { lossLimit ->
            lossLimitValue.updateText(lossLimit.value.toLong().toString())
            // Every interaction flag follows isEnabled, so a disabled limit still shows its value
            // but cannot be focused or tapped.
            lossLimitValue.isActivated = lossLimit.isEnabled
            lossLimitValue.isEnabled = lossLimit.isEnabled
            lossLimitValue.isClickable = lossLimit.isEnabled
            lossLimitValue.isFocusable = lossLimit.isEnabled
            lossLimitValue.isFocusableInTouchMode = lossLimit.isEnabled
            // The currency gets a leading minus sign, showing the limit as a loss.
            lossLimitCurrencyValue.updateText("-${formatCurrency(lossLimit.currencyCode)}")
            lossLimitCurrencyValue.isEnabled = lossLimit.isEnabled
            lossLimitCurrencyValue.isClickable = lossLimit.isEnabled
            lossLimitCurrencyValue.isFocusable = lossLimit.isEnabled
            lossLimitCurrencyValue.isFocusableInTouchMode = lossLimit.isEnabled
        }
    }
}
