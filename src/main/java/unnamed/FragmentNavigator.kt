/*
 * Turns router commands into fragment transactions: executeCommand sends each command to
 * performTransition, navigateBack, a pop through hideCurrentFragment and restoreFragment, or a
 * dismissal, and then publishes a screen name on currentScreenFlow. screenKeys holds the keys of
 * the open screens in stack order with the top last, and currentFragment tracks the top; the two
 * are changed together, and callback.setCurrentFragment hears about each new top that
 * performTransition or restoreFragment sets. ClassNameHolder screens are shown as dialogs over the
 * container while the screen below is held at STARTED. Ordinary screens go into containerId with
 * animations chosen from their Transition flags. A screen registered with keepInstance is hidden
 * rather than removed when covered or left.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BaseFragment.Transition
import javax.inject.Provider
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward as OpenScreenCommand
import com.github.terrakok.cicerone.Replace as ReplaceCommand
import com.github.terrakok.cicerone.BackTo as BackCommand
import com.github.terrakok.cicerone.Back as BackTo
import unnamed.ShowScreenCommand as ForwardCommand
import unnamed.ClearToRootCommand as BackToRoot
import unnamed.DismissDialogsCommand as DefaultProvider2
import unnamed.NavigateHomeCommand as ChangeUserDataContinuation
import unnamed.ScreensProvider as ScreenRegistry
import unnamed.NavigationDestination as ScreenDestination
import unnamed.NavigationDestination as RegisteredScreen
import unnamed.ClassNameHolder as BottomSheetBaseHolder
import unnamed.AnimatedAppNavigator as AnimatedFragmentNavigator

open class FragmentNavigator(
    private val screenFactory: Provider<out ScreenRegistry>,
    fragmentActivity: BaseActivity,
    private val callback: FlowStateHolder
) : FragmentNavigator2(fragmentActivity) {

    /**
     * Keys in stack order, last is the top; each push removes a key before adding it, so a key
     * appears at most once.
     */
    private val screenKeys = ArrayList<String>()
    /**
     * Top fragment or shown sheet; performTransition, navigateBack, restoreFragment and the
     * forward paths set it, and BackTo reads it to choose between dismissing a sheet and popping a
     * screen.
     */
    var currentFragment: Fragment? = null

    /**
     * Written at the end of each executeCommand call with the key or name of the screen that call
     * ends on.
     */
    private val _currentScreenFlow = MutableStateFlow("")
    val currentScreenFlow = _currentScreenFlow.asStateFlow()

    /**
     * ADD pushes the screen on top of the current one; REPLACE swaps the container's content and
     * restarts the key stack.
     */
    fun navigateToScreen(screen: ScreenDestination, type: TextPatch.Operation, forwardSameScreens: Boolean) {
        performTransition(screen, when (type) {
            TextPatch.Operation.ADD -> TRANSITION_ADD
            TextPatch.Operation.REPLACE -> TRANSITION_REPLACE
        })
    }

    fun performTransition(screen: ScreenDestination, commandType: Int) {
        // Sheet path: the screen below is capped at STARTED, so it stays visible but paused; the
        // sheet is then shown by tag and its key moves to the top.
        if (screen is BottomSheetBaseHolder) {
            val tag = screen.key
            val fragment = screen.target
            when (commandType) {
                TRANSITION_SHOW, TRANSITION_ADD -> {
                    val currentFragment = currentFragment
                    // A sheet dismissed since it was shown is no longer the manager's to cap.
                    if (currentFragment != null && currentFragment.isAdded) {
                        fragmentManager.beginTransaction()
                            .setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                            .commit()
                        (currentFragment as? LifecycleAware)?.onScreenPaused()
                    }
                    // showNow commits at once, so the sheet is attached before currentFragment
                    // points at it; a sheet that was already added is only shown again.
                    if (fragment.isAdded)
                        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
                    else fragment.showNow(fragmentManager, tag)
                }
                // error() throws IllegalStateException, so a replace never reaches the key
                // bookkeeping below.
                TRANSITION_REPLACE -> error("Replace command on dialog is not allowed. Try adding `clearContainer = false` to `navigateTo` method")
            }
            // Remove then add moves an existing key to the end, e.g. [a, b, c] with b shown again
            // gives [a, c, b].
            screenKeys.remove(screen.key)
            screenKeys.add(screen.key)
            currentFragment = fragment
            callback.setCurrentFragment(fragment)
            return
        }
        // While a BaseDialogFragment is on top, ordinary screen transitions are dropped.
        if (currentFragment is BaseDialogFragment)
            return
        val fragment = screen.creator(fragmentFactory) as BaseFragment
        val transaction = fragmentManager.beginTransaction()
        // The animation choice looks at the fragment now in the container, not at currentFragment.
        val currentFragment = fragmentManager.findFragmentById(containerId)
        setupFragmentTransaction(
            fragmentTransaction = transaction,
            currentFragment = currentFragment,
            nextFragment = fragment,
            class_ = fragment.javaClass.canonicalName
        )
        when (commandType) {
            // SHOW puts the screen over the current one without hiding or pausing it.
            TRANSITION_SHOW -> {
                if (fragment.isAdded)
                    transaction.show(fragment)
                else transaction.add(
                    containerId,
                    fragment,
                    screen.key)
            }
            TRANSITION_ADD -> {
                // ADD hides the current screen and caps it at STARTED, so it stays in the manager
                // for a later back.
                hideCurrentFragment(transaction, add = true)
                if (fragment.isAdded)
                    transaction.show(fragment)
                else transaction.add(
                    containerId,
                    fragment,
                    screen.key
                )
            }
            TRANSITION_REPLACE -> {
                // replace takes everything else out of the container, so the key stack restarts
                // with this screen alone.
                transaction.replace(containerId, fragment, screen.key)
                screenKeys.clear()
            }
        }
        // Only the new top runs at RESUMED; screens hidden beneath it were capped at STARTED.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        screenKeys.remove(screen.key)
        screenKeys.add(screen.key)
        this.currentFragment = fragment
        fragment.onScreenResumed()
        callback.setCurrentFragment(fragment)
        // commitAllowingStateLoss lets navigation run after the state has been saved, at the cost
        // of losing this transaction if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * BackTo a named screen; without a screen key the base class handles it alone.
     */
    final override fun navigateBack(command: BackCommand) {
        val data = command.screen?.screenKey ?: return super.navigateBack(command)
        // Dismiss the dialogs opened above the target screen
        screenKeys.takeLastWhile { it != data }
            .map { fragmentManager.findFragmentByTag(it) }
            .filterIsInstance<BaseDialogFragment>()
            .forEach { it.dismiss() }
        super.navigateBack(command)
        // The screens above the target are taken off as Back takes off one (dialogs are dismissed
        // above), and the target is shown and resumed again.
        val index = screenKeys.lastIndexOf(data)
        // Runs only when the target lies below the top, e.g. keys [a, b, c, d] back to b: index 1,
        // lastIndex 3, the loop pops d and c and restores b, leaving [a, b].
        if (index in 0 until screenKeys.lastIndex) {
            val transaction = fragmentManager.beginTransaction()
            while (screenKeys.size > index + 1) {
                // Dialog entries were dismissed above, so only plain fragments are hidden or
                // removed here.
                if (currentFragment !is BaseDialogFragment) hideCurrentFragment(transaction, add = false)
                screenKeys.removeLast()
                // currentFragment follows the new top so that the next hideCurrentFragment call
                // acts on it.
                currentFragment = fragmentManager.findFragmentByTag(screenKeys.last())
            }
            restoreFragment(transaction)
            transaction.commit()
        }
    }

    /**
     * Opens the launcher home screen in a new task; the activity is not finished and screenKeys is
     * left as it is.
     */
    fun navigateHome() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(startMain)
    }

    /**
     * Walks the fragment tree depth-first, dismissing each BaseDialogFragment it finds in this
     * manager and in every child manager below it; loss of state is allowed so this also works
     * after the state has been saved.
     */
    fun dismissAllDialogs(fragmentManager: FragmentManager) {
        fragmentManager.fragments.forEach {
            if (it is BaseDialogFragment) it.dismissAllowingStateLoss()
            dismissAllDialogs(it.childFragmentManager)
        }
    }

    /**
     * Looks up the registry entry by the canonical class name of the current fragment; the result
     * is null when nothing is current, when the class has no canonical name (an anonymous or local
     * class) or when the registry has no entry for it.
     */
    fun currentScreen(): RegisteredScreen? = currentFragment?.javaClass?.canonicalName?.let {
        screenFactory.get().find(it)
    }

    /**
     * Picks the animation set, first matching rule wins: Enter on the next screen, EnterOnExit on
     * the current, Back on the next, Replace on the next, Replace on the current, then the
     * default; e.g. a next screen flagged [Back, Replace] gets backTransitions. No animation is
     * set when the next screen's class is registered with keepInstance or when the container holds
     * a fragment that is not a BaseFragment.
     */
    private fun setupFragmentTransaction(
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: BaseFragment,
        class_: String?
    ) {
        val navigator = this as AnimatedFragmentNavigator
        if (class_ != null) {
            val currentScreen = navigator.screenProvider.get().find(class_)
            if (currentScreen != null && currentScreen.keepInstance)
                return
        }
        if (currentFragment != null && currentFragment !is BaseFragment) {
            return
        }

        val type = when {
            nextFragment.getTransitions().contains(Transition.Enter) -> navigator.enterTransitions
            currentFragment != null && (currentFragment as BaseFragment).getTransitions()
                .contains(Transition.EnterOnExit) -> navigator.enterTransitions
            nextFragment.getTransitions().contains(Transition.Back) -> navigator.backTransitions
            nextFragment.getTransitions().contains(Transition.Replace) -> navigator.replaceTransitions
            currentFragment != null && (currentFragment as BaseFragment).getTransitions()
                .contains(Transition.Replace) -> navigator.addTransitions
            else -> navigator.defaultTransitions
        }
        fragmentTransaction.setAnimations(type)
    }

    /**
     * With add, or with a keepInstance entry for the current screen, the current fragment is
     * hidden and capped at STARTED so it can be shown again; otherwise its class is passed to
     * registerType and the fragment is removed. Both paths call onScreenPaused.
     */
    fun hideCurrentFragment(
        fragmentTransaction: FragmentTransaction,
        add: Boolean
    ) {
        val currentScreen = currentScreen()
        val currentFragment = currentFragment
        if (currentFragment != null) {
            if (add || (currentScreen != null && currentScreen.keepInstance)) {
                fragmentTransaction.hide(currentFragment)
                fragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
            } else {
                (currentFragment as? BaseFragment)?.let {
                    screenFactory.get().registerType(it::class.java)
                }
                fragmentTransaction.remove(currentFragment)
            }
            (currentFragment as? LifecycleAware)?.onScreenPaused()
        }
    }

    /**
     * Needs screenKeys to be non-empty, since last() throws NoSuchElementException on an empty
     * list. It reuses the manager's fragment with the top key, or else builds one from the
     * registry entry for that key; when neither exists, currentFragment becomes null and nothing
     * is shown.
     */
    fun restoreFragment(fragmentTransaction: FragmentTransaction) {
        val topScreenKey = screenKeys.last()
        val fragment = fragmentManager.findFragmentByTag(topScreenKey)
            ?: screenFactory.get().find(topScreenKey)?.creator?.invoke(fragmentFactory)
        currentFragment = fragment
        fragment?.let {
            if (it.isAdded) fragmentTransaction.show(it)
            else fragmentTransaction.add(containerId, it, topScreenKey)
            (it as? LifecycleAware)?.onScreenResumed()
            callback.setCurrentFragment(it)
            // The restored top runs again at RESUMED after being capped at STARTED while covered.
            fragmentTransaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
        }
    }

    /**
     * Handles one command, then publishes the screen it ended on through currentScreenFlow.
     */
    final override fun executeCommand(command: Command) {
        when (command) {
            is OpenScreenCommand -> navigateToScreen(command.screen as ScreenDestination, if ((command.screen as FragmentScreen).clearContainer) TextPatch.Operation.REPLACE else TextPatch.Operation.ADD, true)
            // Pops one screen: the current fragment is removed, its key is dropped and the key now
            // on top is restored.
            BackToRoot -> {
                val transaction = fragmentManager.beginTransaction()
                hideCurrentFragment(transaction, add = false)
                screenKeys.removeLast()
                restoreFragment(transaction)
                transaction.commit()
            }
            DefaultProvider2 -> {
                // Every BaseDialogFragment in the tree is dismissed before the current sheet is
                // checked.
                dismissAllDialogs(fragmentManager)
                // A current sheet that is gone (its button, the dialog's back, a tap outside, a swipe
                // down) leaves its key, the last one, and the screen under it is resumed.
                val sheet = currentFragment as? BottomSheetBase
                if (sheet != null && sheet.dialog?.isShowing != true) {
                    val transaction = fragmentManager.beginTransaction()
                    screenKeys.removeLast()
                    restoreFragment(transaction)
                    transaction.commit()
                }
            }
            // Leaves for the launcher; the back stack is not touched.
            ChangeUserDataContinuation -> navigateHome()
            is ForwardCommand -> {
                // The replace flag picks REPLACE, which clears the stack, over ADD; screens that
                // are not a NavigationDestination fall through without any action.
                val appScreen = command.screen as FragmentScreen
                if (appScreen is DefaultLabelProvider) {
                    throw NullPointerException()
                }
                if (appScreen is ScreenDestination) {
                    navigateToScreen(
                        screen = appScreen,
                        type = if (command.replace) TextPatch.Operation.REPLACE else TextPatch.Operation.ADD,
                        forwardSameScreens = true
                    )
                }
            }
            is ReplaceCommand -> {
                val appScreen = command.screen as FragmentScreen
                if (appScreen is DefaultLabelProvider) {
                    throw NullPointerException()
                }
                if (appScreen is ScreenDestination) {
                    // With a backStack entry, the manager's back stack is popped and the removed
                    // entry's operation is reused for the new screen; without one, the command is
                    // a plain replace.
                    if (backStack.isNotEmpty()) {
                        fragmentManager.popBackStack()
                        navigateToScreen(
                            screen = appScreen,
                            type = backStack.removeAt(backStack.lastIndex).operation,
                            forwardSameScreens = true
                        )
                    } else {
                        navigateToScreen(
                            screen = appScreen,
                            type = TextPatch.Operation.REPLACE,
                            forwardSameScreens = false
                        )
                    }
                }
            }
            is BackCommand -> navigateBack(command)
            is BackTo -> {
                // A current bottom sheet is only dismissed; screenKeys and currentFragment stay
                // unchanged until its dismissal reaches the router (close(): DefaultProvider2 above).
                val bottomSheet = currentFragment as? BottomSheetBase
                if (bottomSheet != null) {
                    bottomSheet.dismiss()
                } else {
                    val transaction = fragmentManager.beginTransaction()
                    val fragment = currentFragment
                    val navigator = this as AnimatedFragmentNavigator
                    // Chooses the pop animation from the leaving fragment's flags, in the order
                    // Replace, EnterOnExit, Back, then exit; return@run leaves keepInstance
                    // screens without an animation.
                    run {
                        val className = fragment?.javaClass?.canonicalName
                        if (className != null) {
                            val screen = navigator.screenProvider.get().find(className)
                            if (screen != null && screen.keepInstance) return@run
                        }
                        (fragment as? BaseFragment)?.getTransitions()?.let { transitions ->
                            transaction.setAnimations(
                                when {
                                    transitions.contains(Transition.Replace) -> navigator.addTransitions
                                    transitions.contains(Transition.EnterOnExit) -> navigator.enterTransitions
                                    transitions.contains(Transition.Back) -> navigator.backTransitions
                                    else -> navigator.exitTransitions
                                }
                            )
                        }
                    }
                    // One key leaves nothing to pop to, so the app goes home instead, e.g. keys
                    // [a] go to navigateHome, while [a, b] removes b and restores a.
                    if (screenKeys.size > 1) {
                        hideCurrentFragment(transaction, add = false)
                        screenKeys.removeLast()
                        restoreFragment(transaction)
                        transaction.commit()
                    } else {
                        navigateHome()
                    }
                }
            }
        }
        command.toString()
        // BackTo and BackToRoot report the new top's registry key or, failing that, the last key
        // in the stack.
        val screenName = when (command) {
            is OpenScreenCommand -> command.screen.screenKey
            is ForwardCommand -> command.screen.name
            is ReplaceCommand -> command.screen.screenKey
            is BackCommand -> command.screen?.screenKey ?: ""
            is BackTo, BackToRoot -> currentScreen()?.key ?: screenKeys.lastOrNull() ?: ""
            else -> ""
        }
        _currentScreenFlow.value = screenName
    }

    // Transition kinds passed to performTransition
    private companion object {
        /**
         * The values only need to differ, since performTransition matches them in its when blocks.
         */
        const val TRANSITION_SHOW = 1
        const val TRANSITION_ADD = 2
        const val TRANSITION_REPLACE = 3
    }
}
