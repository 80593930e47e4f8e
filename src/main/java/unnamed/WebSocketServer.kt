package unnamed

/**
 * One platform websocket server from the config's `servers_list`. The probes record whether it
 * answered and how long it took; the selector then picks the fastest one.
 */
class WebSocketServer(val address: String) {

    /** Set by a probe: true when the socket opened, false when it failed, null before a probe. */
    @JvmField
    var connected: Boolean? = null

    /** Probe time in milliseconds. */
    @JvmField
    var elapsed: Long = 0

    val url: String
        get() = address

    var isAvailable: Boolean?
        get() = connected
        set(value) {
            connected = value
        }

    var responseTime: Long
        get() = elapsed
        set(value) {
            elapsed = value
        }

    override fun toString(): String = "WebSocketServer(address=$address, connected=$connected, elapsed=$elapsed)"
}
