package unnamed

import com.tinder.scarlet.WebSocket

/**
 * Handles the socket events of a [WebSocketRequestExecutor] (its `requestFactory`): an opened
 * socket makes the executor ready, sends the queued requests and runs its open hook; a closed one
 * marks it CLOSE; a failure marks it FAILED_ONCE, then FAILED while it keeps failing. Scarlet
 * itself retries the connection while the lifecycle stays started.
 */
class Unused(private val executor: WebSocketRequestExecutor<*, *>) {

    val listener: suspend (WebSocket.Event) -> Unit = { event -> onEvent(event) }

    suspend fun onEvent(event: WebSocket.Event) {
        val connectionState = executor.appDataRepository.connectionState
        when (event) {
            is WebSocket.Event.OnConnectionOpened<*> -> {
                connectionState.value = ConnectionState4.OPEN
                executor.isReady = true
                executor.invokeAllRequest()
                executor.onOpen()
            }
            is WebSocket.Event.OnConnectionClosed -> {
                executor.isReady = false
                connectionState.value = ConnectionState4.CLOSE
            }
            is WebSocket.Event.OnConnectionFailed -> {
                executor.isReady = false
                val failedBefore = connectionState.value == ConnectionState4.FAILED_ONCE || connectionState.value == ConnectionState4.FAILED
                connectionState.value = if (failedBefore) ConnectionState4.FAILED else ConnectionState4.FAILED_ONCE
            }
            else -> Unit
        }
    }
}
