package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The state of the platform connection (the websocket), as the screens follow it.
 */
class ConnectionRepository(private val appDataRepository: AppDataRepository) {

    val connectionState: StateFlow<ConnectionState4>
        get() = appDataRepository.connectionState
}
