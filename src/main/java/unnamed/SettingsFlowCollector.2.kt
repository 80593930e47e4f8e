/*
 * Collects the flow into a SettingsCollector only while the owner is at least in the given state;
 * repeatOnLifecycle restarts collection each time that state is reached again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SettingsFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(SettingsCollector(this, fragment))
        }
    }
}
