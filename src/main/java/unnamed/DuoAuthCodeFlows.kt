package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter

class DuoAuthCodeFlows(
    registerAndLoginParamsUseCase: RegistrationParams
) {
    /**
     * replay = 1 gives late collectors the last event; NONE is replayed but filtered out below.
     */
    private val _events = MutableSharedFlow<AuthType>(replay = 1)
    private val events = _events.asSharedFlow()
    val filteredEvents = events.filter { it != AuthType.NONE }

    private val _requests = MutableSharedFlow<AuthType>()
    private val requests = _requests.asSharedFlow()

    suspend fun emitEvent(event: AuthType) {
        _events.emit(event)
    }

    /**
     * How the last second factor asked for is delivered (NONE before any).
     */
    val lastType: AuthType
        get() = _events.replayCache.lastOrNull() ?: AuthType.NONE

    // The code the user types on the DuoAuth screen, or "" when they leave it without one.
    private val _codes = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val codes = _codes.asSharedFlow()

    suspend fun sendCode(code: String) {
        _codes.emit(code)
    }

    suspend fun sendEmptyCode(code: String) {
        sendCode("")
    }
}
