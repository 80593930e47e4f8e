package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The controller that starts and stops the app's data updaters (AppDataUpdaters is the app's one).
typealias AppDataUpdatersStarter = UpdateController

/**
 * Starts the updater in the controller's scope, e.g. the asset list updates the trader needs.
 */
fun UpdateController.startAssetsUpdate(updater: Task3): Job = scope.launch { updater.start() }

/**
 * Starts every updater in the controller's scope. The flag is set before launching, so a second
 * call does not start them again until stop2 clears it.
 */
fun UpdateController.execute() {
    if (!running) {
        running = true
        scope.launch { updaters.forEach { updater -> launch { updater.start() } } }
    }
}
