package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The one-click stop setting, as the settings screen names it. */
val RobotPreferencesManager.stopRobotSwitch: Flow<Boolean>
    get() = oneClickStopEnabled

suspend fun RobotPreferencesManager.setStopRobotSwitch(enabled: Boolean) = setOneClickStop(enabled)

/**
 * Shows the one-click stop setting in its switch while the view is at least [state].
 */
class OneClickStopFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SettingsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(OneClickStopSwitchCollector(fragment))
        }
    }

    private class OneClickStopSwitchCollector(private val fragment: SettingsFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val switch = fragment.binding.oneClickStopRobot.switchView as SwitchMaterial
            switch.isChecked = value
        }
    }
}
