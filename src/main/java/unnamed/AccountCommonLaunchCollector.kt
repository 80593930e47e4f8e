/*
 * Collects a flow of part lists while the owner's lifecycle is at least the given state, and hides
 * the listed parts' views in the fragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun AccountCommonLaunchCollector(LifecycleOwner: LifecycleOwner, Lifecyclestate: Lifecycle.State, Flow: Flow<List<PartType>>, AccountCommonFragment: AccountCommonFragment) {
    LifecycleOwner.repeatOnLifecycle(Lifecyclestate) {
        Flow.collect(AccountCommonVisibilityCollector<List<PartType>>(this, AccountCommonFragment))
    }
}
