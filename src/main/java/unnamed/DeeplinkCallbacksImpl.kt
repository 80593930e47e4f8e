package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Provider

/**
 * The screens the deeplink executors open: the platform (the main screen), the support chat (a
 * support reply was pushed), the deposit, and the robot, where the instruction sheet an executor
 * has prepared shows.
 */
class DeeplinkCallbacksImpl @JvmOverloads constructor(
    private val router: Router,
    private val screens: ScreensProvider,
    /** The sheets, for the robot's instruction (DeeplinkInstructionStep). */
    private val sheets: Provider<FragmentLookup>? = null,
) : DeeplinkCallbacks {

    override fun open() = router.navigateTo(screens.platformRoute())

    override fun openSupportChat() = router.navigateTo(screens.chatRoute())

    override fun onDeeplink() = router.navigateTo(screens.depositRoute())

    override fun onDeeplinkHandled() {
        router.navigateTo(screens.robotRoute())
        // The app's router is its ScreenNavigator, which shows a sheet over the screen.
        sheets?.let { (router as ScreenNavigator).showScreen(it.get().viewPagerBottomSheetFragment(), false) }
    }
}
