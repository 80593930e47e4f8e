package unnamed

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

suspend fun PlatformFragment<*>.onBackClick() {
        // The main screen is notified before the web view steps back.
        platformCallbacks.notifyShowMainScreen()
        navigator.webView.goBack()
    }

/** The back navigation that CoroutineLauncher starts in the platform screen's lifecycle scope. */
class PlatformBackNavigationLambda(private val holder: PlatformFragment<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.onBackClick()
}

/** The platform screen's web view host (its binding provider) and the web view it holds. */
private val PlatformFragment<*>.navigator: WebViewBindingProvider get() = bindingProvider
private val WebViewBindingProvider.webView: WebView get() = provideWebView()
