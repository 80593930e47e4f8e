package unnamed

suspend fun PlatformFragment<PlatformViewModel>.onBackClick() {
        // The main screen is notified before the web view steps back.
        platformCallbacks.notifyShowMainScreen()
        navigator.webView.goBack()
    }
