package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The per-event switches of the backend config (event name and whether it is sent). */
class ConfigEventsProvider(appDataRepository: AppDataRepository) {

    /** Null until a config is loaded; then the config's event list. */
    val configEvents: StateFlow<List<EventConfig>?> = appDataRepository.dataStore
        .map<CommonConfig?, List<EventConfig>?> { config -> config?.events }
        .stateIn(applicationScope, SharingStarted.Eagerly, null)
}
