package unnamed

import com.tinder.scarlet.Lifecycle

class ConnectionStateHandler(private val executor: WebSocketRequestExecutor<*, *>) {
    // A null value is ignored.
    suspend operator fun invoke(connected: Boolean?) {
        // True starts the socket's lifecycle; false closes the connection.
        if (connected == true) {
            executor.lifecycleRegistry.onNext(Lifecycle.State.Started)
        } else if (connected == false) {
            executor.closeConnection()
        }
    }
}
