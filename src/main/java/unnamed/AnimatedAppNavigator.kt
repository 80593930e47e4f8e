package unnamed

import androidx.fragment.app.FragmentTransaction
import javax.inject.Provider

/**
 * Enter, exit, pop-enter and pop-exit animations of one kind of transaction.
 */
class TransitionAnimations(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int)

fun FragmentTransaction.setAnimations(transitions: TransitionAnimations): FragmentTransaction =
    setCustomAnimations(transitions.enter, transitions.exit, transitions.popEnter, transitions.popExit)

/**
 * The activity's navigator with the app's screen animations; FragmentNavigator picks one of the
 * sets below from the screens' transitions. [screenChanges] gives the key of the screen on top
 * after every command.
 */
class AnimatedAppNavigator(
    activity: BaseActivity,
    val screenProvider: Provider<ScreensProvider>,
    callback: FlowStateHolder
) : FragmentNavigator(screenProvider, activity, callback) {

    val enterTransitions = TransitionAnimations(
        android.R.anim.slide_in_left, android.R.anim.fade_out,
        android.R.anim.fade_in, android.R.anim.slide_out_right
    )
    val backTransitions = TransitionAnimations(
        android.R.anim.fade_in, android.R.anim.slide_out_right,
        android.R.anim.slide_in_left, android.R.anim.fade_out
    )
    val replaceTransitions = TransitionAnimations(
        android.R.anim.fade_in, android.R.anim.fade_out,
        android.R.anim.fade_in, android.R.anim.fade_out
    )
    val addTransitions = TransitionAnimations(
        android.R.anim.fade_in, 0, 0, android.R.anim.fade_out
    )
    val exitTransitions = TransitionAnimations(
        0, android.R.anim.fade_out, android.R.anim.fade_in, 0
    )
    val defaultTransitions = TransitionAnimations(0, 0, 0, 0)

    val screenChanges = currentScreenFlow
}
