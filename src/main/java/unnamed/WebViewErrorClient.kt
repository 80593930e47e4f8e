/*
 * Extends the platform WebViewClient so that each WebView failure (network, HTTP, SSL or a lost
 * render process) is logged as a WEB_VIEW_ERROR analytics event. Every event carries the screen
 * name and the failure type, plus a code and a description where the callback provides them. The
 * error overrides are final, so subclasses can customise only screenName. After logging, every
 * callback except the render one passes on to the base class. A lost render process instead
 * destroys the view and notifies the owner through onViewDestroyed.
 */
package unnamed

import android.net.http.SslError
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.feature.analytics.api.Reporter

open class WebViewErrorClient(
    private val reporter: Reporter? = null,
) : WebViewClient() {
    private val reportedErrors = LinkedHashSet<Set<Pair<String, String>>>()
    /**
     * Called after the view has been destroyed in onRenderProcessGone, so the owner can drop its
     * reference; the argument may be null.
     */
    internal var onViewDestroyed: (WebView?) -> Unit = {}

    /**
     * What retrying the page runs; the screen sets it to reload its page.
     */
    var retryAction: () -> Unit = {}

    /**
     * What stepping back inside the page runs; the platform screen sets it.
     */
    var backNavigation: (() -> Any?)? = null
        /**
         * With a private setter, setCoroutineLauncher is the only way to assign this from outside
         * the class.
         */
        private set

    fun setCoroutineLauncher(launcher: () -> Any?) {
        backNavigation = launcher
    }

    /**
     * With this default, toString turns the null into the text "null", so events record web_view
     * as "null" unless a subclass overrides it.
     */
    open fun screenName(): String? = null

    @Deprecated("Deprecated in Java")
    final override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        // setOf keeps insertion order, so the pairs reach the reporter as web_view, type, code and
        // description, in that order.
        val params = setOf(
            "web_view" to screenName().toString(),
            "type" to "onReceivedError_deprecated",
            "code" to errorCode.toString(),
            "description" to description,
        )

        if (reportedErrors.any { it == params }) {
            reportedErrors.add(params)
        }

        // The spread passes each pair as a separate vararg argument; with no reporter nothing is
        // logged, but the base callback still runs.
        reporter?.logFirebaseEvent(AnalyticsEvent.WEB_VIEW_ERROR, *params.toTypedArray())

        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    final override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        val params = setOf(
            "web_view" to screenName().toString(),
            "type" to "onReceivedHttpError",
            "code" to errorResponse.statusCode.toString(),
            "description" to errorResponse.reasonPhrase.toString(),
        )

        if (reportedErrors.any { it == params }) {
            reportedErrors.add(params)
        }

        reporter?.logFirebaseEvent(AnalyticsEvent.WEB_VIEW_ERROR, *params.toTypedArray())

        super.onReceivedHttpError(view, request, errorResponse)
    }

    final override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        // The code is the primary SSL error number, and the description is the certificate's
        // string form.
        val params = setOf(
            "web_view" to screenName().toString(),
            "type" to "onReceivedSslError",
            "code" to error.primaryError.toString(),
            "description" to error.certificate.toString(),
        )

        if (reportedErrors.any { it == params }) {
            reportedErrors.add(params)
        }

        reporter?.logFirebaseEvent(AnalyticsEvent.WEB_VIEW_ERROR, *params.toTypedArray())

        // The base class cancels the load, so the page does not continue past an SSL error.
        super.onReceivedSslError(view, handler, error)
    }

    final override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Log.e("ERROR_WEB_VIEW", detail.toString())
        // There is no code here, so this event carries three pairs, and a null detail is recorded
        // as "null".
        val params = setOf(
            "web_view" to screenName().toString(),
            "type" to "onRenderProcessGone",
            "description" to detail.toString(),
        )

        if (reportedErrors.any { it == params }) {
            reportedErrors.add(params)
        }

        reporter?.logFirebaseEvent(AnalyticsEvent.WEB_VIEW_ERROR, *params.toTypedArray())

        // The view cannot be used once destroyed, so the owner must replace it after the callback
        // below.
        view?.destroy()
        onViewDestroyed(view)
        // Returning true tells the platform that the app has handled the lost renderer, so the app
        // process is not ended along with it.
        return true
    }

    final override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        // The description comes from the error's CharSequence, converted to text for the analytics
        // event.
        val params = setOf(
            "web_view" to screenName().toString(),
            "type" to "onReceivedError",
            "code" to error.errorCode.toString(),
            "description" to error.description.toString(),
        )

        if (reportedErrors.any { it == params }) {
            reportedErrors.add(params)
        }

        reporter?.logFirebaseEvent(AnalyticsEvent.WEB_VIEW_ERROR, *params.toTypedArray())

        super.onReceivedError(view, request, error)
    }
}
