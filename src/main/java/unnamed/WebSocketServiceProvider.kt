package unnamed

/**
 * Holds the bound WebSocketService, as its countdown factory, while the app is connected to it (set
 * by ComponentApplication), so the trader can run its bet timers on the service.
 */
class WebSocketServiceProvider {
    var service: IntFlowFactory? = null

    /**
     * The service's countdown flows, or null while no service is bound.
     */
    val intFlowFactory: IntFlowFactory?
        get() = service
}
