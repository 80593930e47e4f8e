package unnamed

import kotlinx.coroutines.flow.first

abstract class BaseNavigationManager(
    appData: AppDataRepository,
) : AppDataLoader(appData) {

    suspend fun awaitReady() {
        // Until the flag is set, wait for the next server event and refresh first
        if (!appData.isLoading.value) {
            appData.serverEvents.first()
            onFtdCompleted()
        }
        // Observation starts only after any wait and refresh above have completed.
        observeAppData()
    }
}
