package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class DuoAuthFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<String>,
    private val collector: DuoAuthFragment
) {

    suspend operator fun invoke() {
        // Collection restarts each time the owner reaches lifecycleState and is cancelled when it
        // drops below, so messages never reach a stopped view.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect {
                ViewBindings.showMessage(
                    collector.bindingProvider.binding,
                    it
                )
            }
        }
    }
}
