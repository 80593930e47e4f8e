package unnamed

import androidx.lifecycle.Observer

/**
 * Opens the screens the main view model asks for (screenCommand) over the current one.
 */
class ScreenCommandObserver(private val activity: MainActivity) : Observer<NavigationDestination> {
    override fun onChanged(value: NavigationDestination) {
        activity.cicerone.router.navigateTo(value, false)
    }
}
