/*
 * Merges four event flows built from the navigation events and the view model. For each item it
 * sets the item's visibility from view-model state and then publishes it to lossLimitLiveData. The
 * function suspends until the merged flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import unnamed.MainActivityViewModel as MainViewModel

internal suspend fun MainViewModel.startNavigationListener(navigationEvents: Flow<NavigationDestination>) {
    events.run {
        merge(
            MainActivityNavigationFlow(navigationEvents, this@startNavigationListener),
            RotationFlowMapper(dealsEnabledFlow, this@startNavigationListener),
            KeyboardFlowMapper(keyboardVisibleFlow, this@startNavigationListener),
            PlatformResizeFlow(notificationsEnabledFlow, this@startNavigationListener)
        ).collect {
            // The item is visible only when depositListening is set, notificationsEnabledFlow is
            // false, and either screenFlags equals 32 or the keyboard is hidden.
            it.isVisible = depositListening && (screenFlags.value == 32 || !keyboardVisibleFlow.value) && !notificationsEnabledFlow.value
            lossLimitLiveData.value = it
        }
    }
}
