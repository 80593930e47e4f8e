package unnamed

import javax.inject.Provider

/**
 * What the support screen asks of the app, done through the activity's router: the FAQ entry's
 * sheet (from the sheet registry), the support chat and the activation open over the support
 * screen.
 */
class SupportCallbacksImpl(
    private val router: ScreenNavigator,
    private val screens: ScreensProvider,
    private val sheets: Provider<FragmentLookup>,
) : SupportCallbacks {

    override fun stop() = router.showScreen(sheets.get().supportFragment(), false)

    override fun showActivation() {
        router.navigateTo(screens.activationRoute())
    }

    override fun openSupportChat() {
        router.navigateTo(screens.chatRoute())
    }
}
