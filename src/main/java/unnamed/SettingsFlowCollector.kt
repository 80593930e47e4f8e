/*
 * Mirrors a Boolean flow onto the switch in a settings screen while the lifecycle owner is at
 * least in the given state. An instance can be passed wherever a suspend block taking a scope is
 * expected, and invoking it just runs collect.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SettingsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Collection is cancelled when the lifecycle falls below the state, and starts again with
        // a new collector when the state returns.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(SwitchStateCollector(this, fragment))
        }
    }

    class SwitchStateCollector(
        private val scope: CoroutineScope,
        private val fragment: SettingsFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val switch = fragment.binding.content.switchView as SwitchMaterial
            switch.isChecked = value
        }
    }
}
