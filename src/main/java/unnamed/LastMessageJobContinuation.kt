/*
 * Polls once a second while a message arrived within the last 20 seconds and the listener runs;
 * only after a timeout does it mark the connection FAILED, call handleResponse and set isLoaded.
 */
package unnamed

internal class LastMessageJobContinuation(private val connection: WebSocketConnectionState) {

    suspend fun run() {
        while (
            System.currentTimeMillis() - connection.lastMessageTime < LAST_MESSAGE_TIMEOUT &&
                connection.listener.isRunning
        ) {
            CommonUtils.awaitDelay(LAST_MESSAGE_DELAY)
        }

        // A stopped listener with a recent message returns here without failure.
        if (System.currentTimeMillis() - connection.lastMessageTime < LAST_MESSAGE_TIMEOUT) {
            return
        }
        setState(ConnectionState.FAILED)
        BackendRepository.api().handleResponse()
        connection.listener.stateHolder.isLoaded.value = true
    }

    private fun setState(state: ConnectionState) {
        connection.state = state
    }

    companion object {
        private const val LAST_MESSAGE_DELAY = 1000.toLong()
        private const val LAST_MESSAGE_TIMEOUT = 20000L
    }
}
