package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

/**
 * Returns the first value of this [Flow]
 */
suspend fun <T> Flow<T>.awaitFirst(): T {
    return first()
}

/**
 * Returns the first value of a [Flow] that matches [predicate], or null if the wait times out
 * or an exception is thrown
 */
suspend fun <T> Flow<T>.firstWithTimeoutOrNull(
    timeout: Duration,
    predicate: (T) -> Boolean,
): T? {
    try {
        return withTimeout(timeout) {
            // A timeout and any error from the flow or predicate are caught below and give null.
            first { predicate(it) }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return null
}
