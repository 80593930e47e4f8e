/*
 * Loads the login URL into the web view on the main dispatcher; the receiver must be a
 * RegisterViewModel.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SocialLoginWithWebView.loadLoginUrlSilent() {
    val url = (this as RegisterViewModel).urlsProvider.loginUrl
    withContext(Dispatchers.Main) {
        webView?.loadUrl(url)
    }
}
