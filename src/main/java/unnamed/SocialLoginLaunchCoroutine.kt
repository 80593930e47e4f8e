package unnamed

import kotlinx.coroutines.launch

internal fun SocialLoginWithWebView.launchSocialLogin() {
    // The call returns at once, and the provider is always GOOGLE.
    AppCoroutineScope.launch { startSocialLogin(SocialLoginWithWebView.SocialProvider.GOOGLE) }
}
