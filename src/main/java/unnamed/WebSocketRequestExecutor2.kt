/*
 * Connects a socket executor through a selector that picks the fastest socket connection, then
 * keeps the backend in step with app data. After connect succeeds, onInit watches the email code
 * and screen state in the app data repository; a change in either calls updateModeAndProfile,
 * which may refresh the session and then sends a context update saying whether the screen is REAL.
 * errorListener turns matching error objects from the response's error flow into CommonError
 * values, using the code table below. On open, open-state changes are relayed to
 * communicationCallbacks, and a data refresh is forced when an email code is present.
 */
package unnamed

import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.telvevo.bot.core.backend.impl.abstractModels.EmptyWebSocketRequestImpl
import com.tinder.scarlet.WebSocket
import okhttp3.Interceptor
import unnamed.ConnectionState4 as ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WebSocketRequestExecutor2(
    appDataRepository: AppDataRepository,
    appDataUpdatersStarter: UpdateController,
    originProvider: OriginProvider,
    referralCookieProvider: SessionTokenSource,
) : WebSocketRequestExecutor<BackendResponseFlows, BackendApi2>(
    appDataRepository,
    appDataUpdatersStarter,
    originProvider
) {
    companion object {
        // Backend error messages mapped to the codes passed on to CommonError; unknown ones fall back to 123
        private val errorCodes = mapOf(
            "ERROR_EMAIL_NOT_EXISTS" to 500,
            "ERROR_EMAIL_ALREADY_EXISTS" to 498,
            "RESTRICTED_COUNTRY" to 403,
            "ERROR_EMAIL_INVALID" to 505,
            "ERROR_LOGIN_INCORRECT" to 505,
            "ERROR_TOO_MANY_REQUESTS" to 499
        )
    }

    /**
     * Each job is cancelled before it is replaced, so calling onInit or onOpen again leaves only
     * one collector of each kind running.
     */
    private var statusJob: Job? = null
    private var initJob: Job? = null
    private var modeJob: Job? = null

    /** Listeners of the socket's open state (see onOpen). */
    val communicationCallbacks = CommunicationCallbacks()

    /**
     * Lazy, so the selector gets this executor only on first use in connect, not while the
     * executor is still being constructed.
     */
    private val connectorProvider: WebSocketBestSelector<*, *> by lazy {
        WebSocketBestSelector(this, appDataRepository, originProvider)
    }

    override fun getInterceptor(): Interceptor? {
        return referralTracker
    }

    override fun createRequest(): WebSocketRequestAbstract {
        return EmptyWebSocketRequestImpl()
    }

    /**
     * Requires response to be set; otherwise the !! throws a NullPointerException.
     */
    override fun canSend(request: WebSocketRequestAbstract): Boolean {
        return response!!.checkData(request)
    }

    override fun disconnect(): Flow<WebSocket.Event> {
        return response!!.resultFlow()
    }

    override fun prepare() {
        // Without a session token the socket is still needed (to log in, register or reset a
        // password): it is marked active, which starts it (ConnectionStateHandler).
        appDataRepository.isSocketActive.value = true
    }

    /**
     * Only objects with this name and action "error" pass. For example, message
     * "ERROR_LOGIN_INCORRECT" gives code 505, and an unknown message gives 123. The text uses the
     * description, then the message, then an empty string.
     */
    override fun errorListener(name: String): Flow<ErrorState> {
        val errorsFlow = response!!.errorFlow()
        return errorsFlow
            .filter { errorObject ->
                errorObject.name == name
                        && errorObject.action == "error"
            }.map { errorObject ->
                ErrorState(
                    CommonError.resolveError(
                        errorCodes[errorObject.message] ?: 123,
                        errorObject.description ?: errorObject.message ?: "",
                        errorObject.description ?: errorObject.message
                    )
                )
            }
    }

    /**
     * Built from the constructor's providers and returned by getInterceptor.
     */
    val referralTracker =
        ReferralCookieInterceptor(originProvider, referralCookieProvider, appDataRepository)

    override suspend fun onInit() {
        // These snapshots hold the values present at init, so a first emission equal to them
        // triggers no update.
        val currentEmailCodeHolder = holder(appDataRepository.getEmailCodeState().value)

        val currentModeHolder = holder(appDataRepository.getScreenState().value)

        initJob?.cancel()
        // Every new email code value is handled in its own coroutine
        initJob = appDataRepository.getEmailCodeState()
            .collectOn(main) { emailCode ->
                appScope.launch(io) {
                    // An email code change passes false, so the session is refreshed before the
                    // context update.
                    if (emailCode != currentEmailCodeHolder.value) {
                        currentEmailCodeHolder.setValue(emailCode)
                        updateModeAndProfile(false)
                    }
                }
            }

        modeJob?.cancel()
        // Screen state changes go through ModeCollector, which passes true and so skips the
        // session refresh.
        modeJob = appScope.launch(main) {
            appDataRepository.getScreenState()
                .collect(ModeCollector(currentModeHolder, this@WebSocketRequestExecutor2))
        }
    }

    override suspend fun onOpen() {
        super.onOpen()

        statusJob?.cancel()
        statusJob = appScope.launch(io) {
            appDataRepository.getOpenState().collect { openState ->
                communicationCallbacks.notifyStatus(openState)
            }
        }

        // A refresh is forced only when the email code has a non-empty name.
        appDataRepository.getEmailCodeState().value?.let { emailCode ->
            if (emailCode.name.length > 0) {
                appDataRepository.getRefreshDataForcedBus().emit(true)
            }
        }
    }


    suspend fun connect(onError: (CommonError) -> Unit) : Boolean {
        // The state goes to PROGRESS first and ends in FAILED_PLATFORM if no connection is found;
        // init runs only after a successful connection.
        appDataRepository.getConnectionState().value = ConnectionState.PROGRESS

        val isConnected = connectorProvider.getTheFastestConnectionToWebSocket()
        return if (!isConnected) {
            appDataRepository.getConnectionState().value = ConnectionState.FAILED_PLATFORM
            onError(CommonError.NotWebSocketConnection())
            false
        } else {
            init()
            true
        }
    }

    suspend fun reconnect(onError: (CommonError) -> Unit) : Boolean {
        // The current connection is closed before a new fastest connection is sought.
        closeConnection()
        return connect(onError)
    }

    class ModeCollector(
        private val currentModeHolder: Holder<ScreenState?>,
        private val executor: WebSocketRequestExecutor2,
    ) : FlowCollector<ScreenState> {
        override suspend fun emit(value: ScreenState) {
            // Repeated equal values are ignored; only a change is stored and acted on.
            if (value != currentModeHolder.value) {
                currentModeHolder.setValue(value)
                executor.updateModeAndProfile(true)
            }
        }
    }

    suspend fun updateModeAndProfile(bySocketReconnection: Boolean) {
        val emailCode = appDataRepository.getEmailCodeState().value?.name
        // With a null or empty email code name, neither the session refresh nor the context update
        // is sent.
        if (emailCode.isNullOrEmpty()) {
            return
        }
        if (!bySocketReconnection) {
            BackendRepository.api().getBackend().refreshSession()
        }
        // isReal is true only when the screen state is REAL at the time of the call, not
        // necessarily the value that triggered it.
        val currentMode = appDataRepository.getScreenState().value
        BackendRepository.api().getBackend().updateContext(
            ContextRequest(
                isReal = currentMode == ScreenState.REAL
            )
        )
    }
}
