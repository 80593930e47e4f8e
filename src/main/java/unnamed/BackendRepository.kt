package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class BackendRepository {

    companion object {
        private var instance: BackendRepository? = null

        private var cachedResult: ServiceResult? = null

        private val loadingState = MutableStateFlow(false)

        /**
         * Suspends until the state flag becomes true, then returns the cached result.
         */
        suspend fun api(): ServiceResult {
            // Returns at once if the flag is already true; otherwise suspends until the first true
            // value is emitted.
            loadingState.first { it }
            return cachedResult!!
        }

        /**
         * Makes [service] the one that api() returns, and releases the callers waiting for it.
         */
        @JvmStatic
        fun set(service: ServiceResult) {
            cachedResult = service
            loadingState.value = true
        }

        // Other names callers use for api().
        suspend fun getApi(): ServiceResult = api()

        suspend fun getService(): ServiceResult = api()

        suspend fun obtain(): ServiceResult = api()
    }

    private lateinit var response: ServiceResult

}
