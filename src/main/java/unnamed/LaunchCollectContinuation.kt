/*
 * Fades in every part of an AccountCommonFragment each time the Boolean flow emits, collecting
 * only while the owner's lifecycle is at least minActiveState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

private fun AccountCommonFragment.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Boolean>
) {
    owner.lifecycleScope.launch {
        // Collection is cancelled when the lifecycle falls below minActiveState and restarts on
        // return, so emissions in between are missed.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // The emitted value is ignored; every key of the part map is animated to full
                // opacity.
                parts.buildPartMap().forEach { (part, _) ->
                    part.animate().alpha(1f).start()
                }
            }
        }
    }
}
