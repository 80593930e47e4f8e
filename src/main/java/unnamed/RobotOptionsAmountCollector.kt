/*
 * Binds a flow of amount strings to the options part's amount field through
 * RobotOptionsAmountBinder.
 */
package unnamed

import unnamed.OptionsBinding as RobotOptionsPart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun collectRobotOptionsAmount(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    amountFlow: Flow<String>,
    part: RobotOptionsPart
) {
    lifecycleOwner.lifecycleScope.launch {
        // Runs only at or above the given state, restarting with a new binder each time it is
        // re-entered.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            amountFlow.collect(RobotOptionsAmountBinder(this, part))
        }
    }
}
