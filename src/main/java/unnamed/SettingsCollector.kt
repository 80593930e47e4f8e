/*
 * Mirrors each emitted Boolean onto the fragment's settings switch as its checked state; the cast
 * throws if that view is not a SwitchMaterial.
 */
package unnamed

import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SettingsCollector(
    private val scope: CoroutineScope,
    private val fragment: SettingsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val switch = fragment.binding.switchItem.switchView as SwitchMaterial
        switch.isChecked = value
    }
}
