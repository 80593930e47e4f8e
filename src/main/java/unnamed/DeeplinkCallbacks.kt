package unnamed

/**
 * What the deeplink executors ask the app to do (DeeplinkCallbackHandler, PriorityDeeplinkHandler,
 * DeeplinkInstructionStep).
 */
interface DeeplinkCallbacks {
    fun open()

    fun openSupportChat()

    fun onDeeplink()

    fun onDeeplinkHandled()
}
