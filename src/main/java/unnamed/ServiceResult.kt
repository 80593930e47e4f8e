package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError

/**
 * What [BackendRepository.api] hands out (implemented by [PlatformApiWrapper]): the platform
 * socket's connect and reconnect, and the backend APIs. [getApi] is the plain [BackendApi] over
 * the platform; [getApiForPlatformImpl] is the same API behind [CommonApiCache], which keeps the
 * answers (config, profile, token, ...) in the app's state. The other names callers use for it
 * below all give the cached one.
 */
interface ServiceResult {

    /** Connects the platform socket (to the fastest server) unless it is ready; false on failure. */
    suspend fun connect(onError: (CommonError) -> Unit): Boolean

    /** Closes the socket and connects again. */
    suspend fun reconnect(onError: (CommonError) -> Unit): Boolean

    /** Sends the requests that wait for the socket. */
    suspend fun flush()

    fun getApi(): BackendApi

    fun getApiForPlatformImpl(): BackendApi

    suspend fun checkResult(onError: (CommonError) -> Unit): Boolean = connect(onError)

    /** Connects unless the socket is ready; the connection state tells a failure. */
    suspend fun ready(): Boolean = connect {}

    suspend fun awaitReady(): Boolean = connect {}

    /** Reconnects; the connection state already tells the outcome, so errors are not reported. */
    suspend fun handle(): Boolean = reconnect {}

    fun getBackendApi(): BackendApi = getApiForPlatformImpl()

    fun backendApi(): BackendApi = getApiForPlatformImpl()

    fun getBackend(): BackendApi = getApiForPlatformImpl()

    fun service(): BackendApi = getApiForPlatformImpl()

    fun provideApi(): BackendApi = getApiForPlatformImpl()

    fun dispatcher(): BackendApi = getApiForPlatformImpl()

    fun depositApi(): BackendApi = getApiForPlatformImpl()

    fun timeSource(): BackendApi = getApiForPlatformImpl()
}

// The same api read as a property, as some callers do.
val ServiceResult.backendApi: BackendApi
    get() = getApiForPlatformImpl()

val ServiceResult.dispatcher: BackendApi
    get() = getApiForPlatformImpl()

/** The name WebSocketService and CoroutineResultHelper give the same object. */
typealias PlatformApiHolder = ServiceResult
