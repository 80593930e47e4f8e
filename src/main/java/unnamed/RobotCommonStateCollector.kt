/*
 * Collects the flow with a PaddingToggleCollector only while lifecycleOwner is at least the given
 * state, restarting collection each time it re-enters that state.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RobotCommonStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: RobotCommonFragment
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) { flow.collect(PaddingToggleCollector(this, fragment)) }
    }
}
