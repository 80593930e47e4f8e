package unnamed

import kotlinx.coroutines.Job

/**
 * Shared slot for the server probes of [WebSocketBestSelector]: [value] holds the probe jobs
 * (empty until they are all launched) and [job] is cancelled once every probe has finished.
 */
class HolderWithFunBefPrint<T, E> {

    private var current: T? = null

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = current ?: (emptyList<E>() as T)
        set(value) {
            current = value
        }

    val job: Job = Job()
}
