package unnamed

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * The app's router: Cicerone's router plus the commands the app's navigator knows
 * (FragmentNavigator).
 */
open class ScreenRouter : Router() {

    /**
     * Opens screen on top of the current one, or in its place when replace is true.
     */
    fun navigateTo(screen: NavigationDestination, replace: Boolean) {
        executeCommands(ShowScreenCommand(screen, replace))
    }

    /**
     * Clears the stack and opens screen as its only entry.
     */
    fun newRoot(screen: Screen) {
        executeCommands(BackTo(null), Replace(screen))
    }

    /**
     * Closes the top screen (a bottom sheet on top is dismissed instead).
     */
    fun back() {
        executeCommands(Back())
    }

    /**
     * Dismisses every dialog on screen; sent too when a sheet goes away (RouterDialogCallback), so
     * that the navigator drops the sheet and resumes the screen under it.
     */
    fun close() {
        executeCommands(DismissDialogsCommand)
    }

    /**
     * Sends the app to the background.
     */
    fun goHome() {
        executeCommands(NavigateHomeCommand)
    }
}
