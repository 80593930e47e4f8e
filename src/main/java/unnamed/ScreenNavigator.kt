/*
 * Wraps the router's executeCommands so that each navigation action sends a fixed batch of
 * Cicerone commands in order.
 */
package unnamed

import unnamed.NavigationDestination as SimpleNamed
import com.github.terrakok.cicerone.Command as ScreenCommand
import com.github.terrakok.cicerone.BackTo as PushScreenCommand
import com.github.terrakok.cicerone.Replace as ReplaceScreenCommand

open class ScreenNavigator : ScreenRouter() {
    /**
     * PushScreenCommand is Cicerone's BackTo, and with null it first returns to the root. Each
     * given screen is then shown in argument order without replacing.
     */
    fun setScreens(vararg simpleNamedArr: SimpleNamed) {
        val commands = simpleNamedArr.map { ShowScreenCommand(it, false) }
        val commandsWithPush = mutableListOf<ScreenCommand>().apply {
            add(PushScreenCommand(null))
            addAll(commands)
        }
        executeCommands(*commandsWithPush.toTypedArray<ScreenCommand>())
    }

    /**
     * Goes back to the given screen, or to the root when it is null.
     */
    fun pushScreen(screen: SimpleNamed?) {
        executeCommands(PushScreenCommand(screen))
    }

    fun clearToRoot() {
        executeCommands(ClearToRootCommand)
    }

    fun showScreen(screen: SimpleNamed, isReplace: Boolean = true) {
        executeCommands(ShowScreenCommand(screen, isReplace))
    }

    /**
     * Returning to the root before Replace leaves the given screen as the only one on the stack.
     */
    fun replaceScreen(screen: SimpleNamed) {
        executeCommands(
            PushScreenCommand(null),
            ReplaceScreenCommand(screen)
        )
    }
}
