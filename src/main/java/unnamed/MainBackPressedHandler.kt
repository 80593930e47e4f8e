package unnamed

/**
 * A back press no screen takes: the router goes back one screen (from the last one the navigator
 * sends the app to the home screen).
 */
class MainBackPressedHandler(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.cicerone.router.exit()
    }
}
