/*
 * While the lifecycle is at least minActiveState, collects the flow and launches a coroutine in
 * the fragment's view model scope for each value; collection stops below that state and restarts
 * on return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

private class WebChromeClientFlowContinuation(
    private val lifecycleOwner: LifecycleOwnerHolder,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: BaseWebViewFragment
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            // The viewModel!! cast throws if the fragment has no view model or it is not a
            // WebViewModel.
            flow.collect {
                (fragment.viewModel!! as WebViewModel).viewModelScope.launch {
                }
            }
        }
    }

}
