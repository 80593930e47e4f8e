package unnamed

/**
 * What the support screen asks the app to do.
 */
interface SupportCallbacks {
    /**
     * Shows the support item bottom sheet (its data is set just before).
     */
    fun stop()

    fun showActivation()

    fun openSupportChat()
}
