/*
 * Turns one Resource snapshot into calls on optional listeners, which must be assigned before
 * dispatch runs. Each dispatch first reports the loading flag, then the duration, then either data
 * or an error message. A null resource, or a status outside 0 to 2, invokes nothing.
 */
package unnamed

class StateDispatcher<T>(private val state: Resource<T>?) {
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    var onDurationChanged: ((Long?) -> Unit)? = null
    var onErrorMessageChanged: ((String) -> Unit)? = null
    var onDataChanged: ((T) -> Unit)? = null

    // status codes: 0 loading, 1 success, 2 error
    fun dispatch() {
        // This local shadows the constructor property, so the branches below work on a non-null
        // resource.
        val state = state ?: return
        when (state.status) {
            // While loading, the duration is the cache age, or 0 when unknown, and any data
            // already present is delivered along with it.
            0 -> {
                onLoadingChanged?.invoke(true)
                onDurationChanged?.invoke(state.cacheAge ?: 0L)
                state.data?.let { onDataChanged?.invoke(it) }
            }
            1 -> {
                onLoadingChanged?.invoke(false)
                // Null clears the duration once loading has ended.
                onDurationChanged?.invoke(null)
                state.data?.let { onDataChanged?.invoke(it) }
            }
            2 -> {
                onLoadingChanged?.invoke(false)
                onDurationChanged?.invoke(null)
                // The message listener is skipped when there is no error or when the error has no
                // localized message.
                state.error?.localizedMessage?.let { onErrorMessageChanged?.invoke(it) }
                state.error?.let { throwable ->
                    when (throwable) {
                        is KnownErrorException -> {}
                        else -> {}
                    }
                }
            }
        }
    }
}
