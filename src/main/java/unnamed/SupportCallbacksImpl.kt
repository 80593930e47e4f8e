package unnamed

import com.github.terrakok.cicerone.Router

/**
 * What the support screen asks of the app, done through the activity's router: the support chat
 * and the activation open over the support screen.
 */
class SupportCallbacksImpl(
    private val router: Router,
    private val screens: ScreensProvider,
) : SupportCallbacks {

    /**
     * An FAQ entry's bottom sheet (BottomSheetSupportItem) has no route of its own, so nothing opens.
     */
    override fun stop() {
    }

    override fun showActivation() {
        router.navigateTo(screens.activationRoute())
    }

    override fun openSupportChat() {
        router.navigateTo(screens.chatRoute())
    }
}
