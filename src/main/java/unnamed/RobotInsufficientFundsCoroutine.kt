package unnamed

/**
 * Only forwards to the host callback and changes no state here.
 */
suspend fun robotInsufficientFunds(host: RobotTrading) {
    host.callbacks.onInsufficientFunds()
}
