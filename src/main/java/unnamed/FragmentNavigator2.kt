package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import com.alvatra.bot.R
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator

/**
 * The activity's navigator: applies the router's commands one by one to the fragments in
 * [containerId]. [backStack] mirrors the entries this navigator put on the fragment manager's
 * back stack, newest last.
 */
abstract class FragmentNavigator2 @JvmOverloads constructor(
    val activity: FragmentActivity,
    val containerId: Int = R.id.main_container,
    val fragmentManager: FragmentManager = activity.supportFragmentManager,
    val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : Navigator {

    val backStack = mutableListOf<TextPatch>()

    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.executePendingTransactions()
        for (command in commands) {
            executeCommand(command)
        }
    }

    abstract fun executeCommand(command: Command)

    /**
     * Goes back to the entry of the command's screen, or to the root when the command names no
     * screen (or a screen that is not on the back stack).
     */
    open fun navigateBack(command: BackTo) {
        val screenKey = command.screen?.screenKey
        val index = if (screenKey == null) -1 else backStack.indexOfFirst { it.text == screenKey }
        if (index == -1) {
            backStack.clear()
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            val forRemove = backStack.subList(index, backStack.size)
            fragmentManager.popBackStack(forRemove.first().toString(), 0)
            forRemove.clear()
        }
    }
}
