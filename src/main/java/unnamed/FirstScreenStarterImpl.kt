package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class FirstScreenStarterImpl(
    private val screensProvider: EndpointApi,
    private val router: Router,
    private val lastOpenScreenProvider: ScreenNavigator2,
) : FirstScreenStarter {
    override suspend fun openFirstFragment(getChatAutoReplyUseCase: BaseViewModel, onStarted: () -> Unit) {
        // A missing stored screen and TUTORIAL both open whatever screenFlow emits first.
        if (lastOpenScreenProvider.currentScreen() == null || lastOpenScreenProvider.currentScreen() == ScreenNavigator2.Screen.TUTORIAL) {
            getChatAutoReplyUseCase.initFirstScreen()
        } else {
            val currentScreen = lastOpenScreenProvider.currentScreen()!!
            when (currentScreen) {

                // Only PROFILE opens a two-screen chain instead of a single root.
                ScreenNavigator2.Screen.PROFILE -> router.newRootChain(
                    screensProvider.requestTwentyEight(), screensProvider.requestSeven()
                )

                else -> router.newRootScreen(currentScreen.screenFor())
            }
            // Runs only after routing from a stored screen.
            lastOpenScreenProvider.navigateTo(null)
        }

        withContext(Dispatchers.IO) {
            // onStarted waits one second in both branches.
            delay(1000L)
        }

        onStarted()
    }

    private suspend fun BaseViewModel.initFirstScreen() {
        // Throws unless this is a MainActivityViewModel, and suspends until screenFlow emits.
        val currentDestination = (this as MainActivityViewModel).screenFlow.first().screenFor()
        router.replaceScreen(currentDestination)
    }

    private fun ScreenNavigator2.Screen.screenFor() = when (this) {
        ScreenNavigator2.Screen.TUTORIAL -> screensProvider.requestThirtyTwo()
        ScreenNavigator2.Screen.EFFECT -> screensProvider.requestSeventeen()
        ScreenNavigator2.Screen.EFFECT_TYPE -> screensProvider.requestTwentyFive()
        ScreenNavigator2.Screen.PROFILE -> screensProvider.requestSeven()
    }
}
