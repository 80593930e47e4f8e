/*
 * Collects snackbar events only while the lifecycle owner is at least in lifecycleState, and hands
 * each event to the fragment for display.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class AccountCommonFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val snackbarEventFlow: Flow<Unit>,
    private val accountCommonHandler: AccountCommonFragment,
) {
    suspend fun collect() {
        // Each entry into the state starts collection in a fresh scope, and that scope is
        // cancelled when the lifecycle drops below the state.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            val collector = AccountCommonFlowStarter(snackbarEventFlow, accountCommonHandler)
            collector.start(this)
        }
    }
}
