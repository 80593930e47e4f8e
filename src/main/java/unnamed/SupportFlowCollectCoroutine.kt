package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun LifecycleOwner.collectHormoneSupportHelp(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: SupportFragment
) {
    lifecycleScope.launch {
        // Collection is cancelled below state and restarted with a new collector once state is
        // reached again.
        repeatOnLifecycle(state) {
            flow.collect(SupportVisibilityCollector(this, fragment))
        }
    }
}
