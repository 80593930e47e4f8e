/*
 * Tells the deeplink manager that deeplink execution may now start.
 */
package unnamed

import unnamed.PlatformViewModelBase as PlatformViewModel

suspend fun platformNavigateAway(model: PlatformViewModel) {
    model.deeplinkManager.setCanStartDeeplinkExecution()
}
