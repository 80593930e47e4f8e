/*
 * Collects screen states from robotPreferences, skipping consecutive duplicates, and stores each
 * in screenState; suspends as long as that flow keeps emitting.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

class LoadDataStoreJob(
    private val appDataRepository: AppDataRepository
) {
    suspend operator fun invoke() {
        appDataRepository.robotPreferences
            .observeScreenState()
            .distinctUntilChanged()
            .collect(
                collector = ScreenStateCollector(appDataRepository)
            )
    }
}
