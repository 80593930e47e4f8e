package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Root of the app's screens. FragmentNavigator reads [getTransitions] to pick the animations of a
 * transaction and calls [onScreenResumed]/[onScreenPaused] as screens are shown and covered.
 */
abstract class BaseFragment : Fragment(), LifecycleAware {

    /**
     * How a screen wants to be animated: Enter and Back on the screen coming in, EnterOnExit and
     * Replace also on the screen going out.
     */
    enum class Transition { Enter, EnterOnExit, Back, Replace }

    /**
     * None by default, so the navigator's default animations apply.
     */
    open fun getTransitions(): Set<Transition> = emptySet()

    /**
     * Colour resource of the toolbar area; while the screen is resumed the status bar takes it.
     * Null leaves the status bar as it is.
     */
    open val toolbarColor: Int?
        get() = null

    /**
     * Colour resource for the status bar that wins over [toolbarColor].
     */
    open val statusBarColor: Int?
        get() = null

    /**
     * The screen's route name (its NavigationDestination key): the navigator adds every screen
     * under that key as its tag. Null before the screen is added.
     */
    val screenName: String?
        get() = tag

    override fun onScreenResumed() = Unit

    override fun onScreenPaused() = Unit

    override fun onResume() {
        super.onResume()
        val colorRes = statusBarColor ?: toolbarColor ?: return
        @Suppress("DEPRECATION")
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }
}
