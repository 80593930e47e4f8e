package unnamed

class ConnectionStateHandler(private val executor: WebSocketRequestExecutor) {
    // A null value is ignored.
    suspend operator fun invoke(connected: Boolean?) {
        // True dispatches Idle to the lifecycle; false closes the connection.
        if (connected == true) {
            executor.lifecycleRegistry.dispatch(ChannelCloseEvent.CloseEvent.Idle)
        } else if (connected == false) {
            executor.closeConnection()
        }
    }
}
