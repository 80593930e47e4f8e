/*
 * Starts a GOOGLE social login in a coroutine on AppScope, returning without waiting.
 */
package unnamed

import kotlinx.coroutines.launch
import unnamed.AppScope as AppCoroutineScope

internal fun SocialLoginWithWebView.launchSocialLogin() {
    AppCoroutineScope.launch { startSocialLogin(SocialLoginWithWebView.SocialProvider.GOOGLE) }
}
