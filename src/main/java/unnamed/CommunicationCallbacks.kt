package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners that want the websocket's status: each [notifyStatus] reaches every registered one.
 */
class CommunicationCallbacks {

    private val listeners = CopyOnWriteArrayList<(Any?) -> Unit>()

    fun register(listener: (Any?) -> Unit) {
        listeners.add(listener)
    }

    fun unregister(listener: (Any?) -> Unit) {
        listeners.remove(listener)
    }

    fun notifyStatus(status: Any?) {
        listeners.forEach { it(status) }
    }
}
