package unnamed

import com.github.terrakok.cicerone.Command

/**
 * Opens screen on top of the current one, or in its place when replace is true.
 */
class ShowScreenCommand(val screen: NavigationDestination, val replace: Boolean) : Command

/**
 * Drops the top screen and shows the one under it again, leaving the keys of the rest alone.
 */
object ClearToRootCommand : Command

/**
 * Dismisses every dialog the activity shows, nested ones included.
 */
object DismissDialogsCommand : Command

/**
 * Sends the app to the background by opening the home screen.
 */
object NavigateHomeCommand : Command
