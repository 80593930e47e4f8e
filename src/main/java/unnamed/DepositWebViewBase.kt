package unnamed

import android.content.Context
import android.view.ViewGroup
import com.common.feature.analytics.api.Reporter

/**
 * The deposit page's preloaded WebView: it loads [getDepositUrl] with the session cookies of
 * [getRedirectUrl], the platform the deposit returns to.
 */
abstract class DepositWebViewBase(
    context: Context,
    depositWebChromeClient: ProgressWebChromeClient,
    depositWebViewClient: WebViewErrorClient,
    webViewCustomizer: AbstractWebViewConfigurator,
    appData: AppDataRepository,
    private val reporter: Reporter
) : PreloadedWebViewProvider(context, depositWebChromeClient, depositWebViewClient, webViewCustomizer, appData) {

    abstract fun getDepositUrl(): String

    abstract fun getRedirectUrl(): String

    override val url: String
        get() = getDepositUrl()

    override val javascriptInterfaceName: String
        get() = getRedirectUrl()

    override fun clearContainer(container: ViewGroup) {
        super.clearContainer(container)
        reporter.logEvent(AnalyticsEvent.WEB_VIEW_CLOSED, WebViewEventParams("Deposit"))
    }
}
