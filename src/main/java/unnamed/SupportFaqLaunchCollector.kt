package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SupportFaqLaunchCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<FaqItemRequest>>,
    private val fragment: SupportFragment
) {

    /**
     * Suspends until the owner is destroyed. Collection restarts each time the owner reaches state
     * and is cancelled when it drops below.
     */
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(state) {
            SupportFaqStateCollector(this, flow, fragment).collect()
        }
    }

}
