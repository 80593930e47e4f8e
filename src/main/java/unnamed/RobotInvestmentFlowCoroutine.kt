/*
 * Collects the dialog flow in the owner's lifecycle scope only while the owner is at least in
 * state; repeatOnLifecycle cancels collection below that state and restarts it afterwards.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun LifecycleOwner.collectRobotInvestmentDialogs(
    state: Lifecycle.State,
    flow: Flow<RobotInvestmentDialogData>,
    fragment: RobotInvestmentPart
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect(RobotInvestmentDialogCollector(this, fragment))
        }
    }
}
