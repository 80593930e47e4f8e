/*
 * Each chrome event starts the ready-to-start script continuation for the fragment's view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WebViewFlowEmitter(private val scope: CoroutineScope, private val webViewFragmentHandler: BaseWebViewFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Launching in viewModelScope lets emit return at once, and the work is not cancelled when
        // the lifecycle-bound collection stops.
        webViewFragmentHandler.viewModel.viewModelScope.launch {
            OnReadyToStartScriptContinuation(webViewFragmentHandler.viewModel).run()
        }
    }

}
