/*
 * Collects launch-app events for the view lifecycle and handles each one on the main dispatcher,
 * so handleLaunchAppState always runs on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun LaunchAppFragment.launchAppObserverCoroutine() {
        viewModel.launchAppEvent
            .launchAndCollectIn(viewLifecycleOwner) {
                withContext(Dispatchers.Main) {
                    handleLaunchAppState()
                }
            }
    }
