package unnamed

/**
 * The screen last open in the main activity, kept for this process so that a recreated activity
 * (a language change, a configuration change) opens it again; the first screen starter clears it
 * once used.
 */
class LastOpenScreenProvider : ScreenNavigator2 {

    @Volatile
    private var screen: ScreenNavigator2.Screen? = null

    override fun navigateTo(screen: ScreenNavigator2.Screen?) {
        this.screen = screen
    }

    override fun currentScreen(): ScreenNavigator2.Screen? = screen
}
