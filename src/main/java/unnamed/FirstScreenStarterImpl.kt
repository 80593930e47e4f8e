/*
 * Chooses the first navigation destination at startup, waits one second, then passes that
 * destination to the callback. With no stored screen, or a stored tutorial screen, the destination
 * comes from the view model's screen flow and replaces the router's current screen. Any other
 * stored screen is mapped to its route and becomes a new root (a platform-plus-settings chain for
 * settings), after which the stored screen is reset to null.
 */
package unnamed

import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FirstScreenStarterImpl(
    private val screensProvider: ScreensProvider,
    private val router: Router,
    private val lastOpenScreenProvider: ScreenNavigator2,
) : FirstScreenStarter {
    override suspend fun start(getChatAutoReplyUseCase: BaseViewModel, onStarted: (NavigationDestination) -> Unit) {
        val firstScreen: NavigationDestination
        if (lastOpenScreenProvider.currentScreen() == null || lastOpenScreenProvider.currentScreen() == ScreenNavigator2.Screen.TUTORIAL) {
            firstScreen = getChatAutoReplyUseCase.initFirstScreen()
        } else {
            val currentScreen = lastOpenScreenProvider.currentScreen()!!
            firstScreen = currentScreen.screenFor()
            when (currentScreen) {

                // Only SETTINGS opens a two-screen chain (over the platform) instead of a single root.
                ScreenNavigator2.Screen.SETTINGS -> router.newRootChain(
                    screensProvider.platformRoute(), screensProvider.settingsRoute()
                )

                else -> router.newRootScreen(firstScreen)
            }
            lastOpenScreenProvider.navigateTo(null)
        }

        withContext(Dispatchers.IO) {
            delay(1000L)
        }

        // withContext has returned by now, so the callback runs on the caller's context.
        onStarted(firstScreen)
    }

    private suspend fun BaseViewModel.initFirstScreen(): NavigationDestination {
        // The cast throws for any receiver that is not MainActivityViewModel, and first() suspends
        // until the flow emits.
        val currentDestination = (this as MainActivityViewModel).screenFlow.first().screenFor()
        router.replaceScreen(currentDestination)
        return currentDestination
    }

    private fun ScreenNavigator2.Screen.screenFor() = when (this) {
        ScreenNavigator2.Screen.TUTORIAL -> screensProvider.tutorialRoute()
        ScreenNavigator2.Screen.LAUNCH -> screensProvider.launchAppRoute()
        ScreenNavigator2.Screen.PLATFORM -> screensProvider.platformRoute()
        ScreenNavigator2.Screen.SETTINGS -> screensProvider.settingsRoute()
    }
}
