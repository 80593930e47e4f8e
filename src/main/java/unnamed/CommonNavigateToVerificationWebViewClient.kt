/*
 * Watches WebView history updates and signals on eventFlow each time a visited URL contains
 * "/verification".
 */
package unnamed

import android.webkit.WebView
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class CommonNavigateToVerificationWebViewClient(
    protected val urlsProvider: UrlsProvider,
    reporter: Reporter,
) : WebViewErrorClient(reporter) {

    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and the
     * signal is dropped if none are collecting.
     */
    private val eventChannel = MutableSharedFlow<Unit>()

    val eventFlow = eventChannel.asSharedFlow()

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        if (url != null && url.contains("/verification")) {
            // Launched because this callback cannot suspend.
            GlobalScope.launch { eventChannel.emit(Unit) }
        }
    }
}
