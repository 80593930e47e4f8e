/*
 * Collects action events indefinitely and emits true to dialogEvents whenever all data has loaded.
 */
package unnamed

import unnamed.PlatformViewModelBase as PlatformViewModel

suspend fun PlatformViewModel.initViewModel() {
        events.actionEventsFlow.collect {
            if (it == FlowStateHolder.LoadState.ALL_DATA_LOADED) {
                dialogEvents.emit(true)
            }
        }
}
