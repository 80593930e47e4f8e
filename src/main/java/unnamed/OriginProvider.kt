package unnamed

/**
 * The value of the `Origin` header the platform's websocket and REST servers expect.
 */
interface OriginProvider {

    fun get(): String

    fun getOrigin(): String = get()

    fun getWebSocketServers(): String = get()
}
