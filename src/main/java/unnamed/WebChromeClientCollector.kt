/*
 * While lifecycleOwner is at least minState, collects Boolean values and stores each one in
 * isVisibleState of the fragment's binding, cast to ViewBindingWebChromeClient.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class WebChromeClientCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: BaseWebViewFragment
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect { isVisible ->
                val binding = fragment.viewBinding as ViewBindingWebChromeClient
                binding.isVisibleState.value = isVisible
            }
        }
    }
}
