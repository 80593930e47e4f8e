/*
 * Writes each emitted Long into the profile fragment's info block value text.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ProfileTextCollector(val scope: CoroutineScope, val profileFragment: ProfileFragment) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        // A null value shows as the text "null".
        profileFragment.binding.infoBlock.valueText.setText(value.toString())
    }
}
