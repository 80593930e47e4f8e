/*
 * Collects every chrome event into a WebViewFlowEmitter bound to the given scope and web-view
 * fragment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class WebViewFlowCollectorStarter(
    private val chromeEventFlow: Flow<Unit>,
    private val webViewFragmentHandler: BaseWebViewFragment,
) {
    suspend fun start(scope: CoroutineScope) {
        initCommonFlowCollector(scope)
    }

    private suspend fun initCommonFlowCollector(scope: CoroutineScope) {
        // Returns only when the flow completes or the scope is cancelled.
        chromeEventFlow.collect(WebViewFlowEmitter(scope, webViewFragmentHandler))
    }

}
