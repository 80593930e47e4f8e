package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** A [Holder] that starts with [value] and may later hold null. */
fun <T> holder(value: T): Holder<T?> = Holder(value)

/**
 * Collects this flow in [AppScope] on [context], handing each value to [action]; cancel the
 * returned job to stop.
 */
fun <T> Flow<T>.collectOn(context: CoroutineContext, action: suspend (T) -> Unit): Job =
    AppScope.launch(context) {
        collect { value -> action(value) }
    }
