/*
 * Sets the connection state to RECONNECT before the backend API's handle runs, so observers see it
 * first.
 */
package unnamed

import unnamed.ConnectionState4 as ConnectionState

suspend fun NetworkManager.reconnectAction() {
    appDataRepository.connectionState.value = ConnectionState.RECONNECT
    BackendRepository.api().handle()
}
