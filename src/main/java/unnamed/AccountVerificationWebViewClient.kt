package unnamed

import android.webkit.WebView
import com.common.feature.analytics.api.Reporter

/**
 * The verification page's web view client: its errors are reported as the verification page's,
 * and each page the verification moves to runs [pageEventHandler].
 */
open class AccountVerificationWebViewClient(
    reporter: Reporter
) : WebViewErrorClient(reporter) {

    /**
     * What the screen runs for each page event.
     */
    @JvmField
    var pageEventHandler: (() -> Unit)? = null

    override fun screenName(): String = "verification"

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        pageEventHandler?.invoke()
    }
}
