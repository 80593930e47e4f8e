/*
 * Collects chrome events only while the lifecycle owner is at least in lifecycleState, and passes
 * each event to the web-view fragment's handler.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class WebViewChromeFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val chromeEventFlow: Flow<Unit>,
    private val webViewFragmentHandler: BaseWebViewFragment,
) {
    suspend fun collect() {
        // Each entry into the state starts collection in a fresh scope, and that scope is
        // cancelled when the lifecycle drops below the state.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            val collector = WebViewFlowCollectorStarter(chromeEventFlow, webViewFragmentHandler)
            collector.start(this)
        }
    }
}
