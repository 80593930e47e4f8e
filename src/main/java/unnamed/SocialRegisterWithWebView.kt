package unnamed

/**
 * The social sign-in of the registration tab: the same sign-in pages as the login's
 * (RegisterViewModel); a new platform account counts as a registration (SocialLoginUseCase).
 */
class SocialRegisterWithWebView(
    urlsProvider: UrlsProvider,
    registerUseCase: SocialLoginUseCase,
    alertDialog: AlertDialogBuilder,
    scriptsManager: WebViewScriptsManager,
    referralCookieProvider: SessionTokenSource,
) : RegisterViewModel(urlsProvider, registerUseCase, alertDialog, scriptsManager, referralCookieProvider)
