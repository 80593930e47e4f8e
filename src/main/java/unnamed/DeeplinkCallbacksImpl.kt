package unnamed

import com.github.terrakok.cicerone.Router

/**
 * The screens the deeplink executors open: the platform (the main screen), the support chat (a
 * support reply was pushed), the deposit, and the robot, where the instruction sheet an executor
 * has prepared shows.
 */
class DeeplinkCallbacksImpl(
    private val router: Router,
    private val screens: ScreensProvider,
) : DeeplinkCallbacks {

    override fun open() = router.navigateTo(screens.platformRoute())

    override fun openSupportChat() = router.navigateTo(screens.chatRoute())

    override fun onDeeplink() = router.navigateTo(screens.depositRoute())

    override fun onDeeplinkHandled() = router.navigateTo(screens.robotRoute())
}
