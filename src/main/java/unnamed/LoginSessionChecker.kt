/*
 * Checks whether the device clock agrees with the server time. It reads the stored session
 * timestamp once, compares it with the backend timestamp, stores the outcome as the clock-synced
 * flag and returns it. A failed request is passed through and leaves the flag unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlin.math.abs

open class LoginSessionChecker internal constructor(
    private val appData: AppDataRepository,
    private val registerAndLoginParamsUseCase: RegistrationParams
) {

    // Marks the clock as synced when the server time lies within the timeout of the given time.
    open suspend fun refreshIfExpired(currentTime: Long): ApiResult<Boolean> =
        when (val result = BackendRepository.obtain().timeSource().fetchTimestamp()) {
            is ApiSuccess<*> -> {
                // The difference is absolute, so the local time may be ahead of or behind the
                // server. For example, 1,000,000 against 1,059,999 is synced, while against
                // 1,060,000 it is not.
                val inSync = abs(currentTime - (result.value as Number).toLong()) < SESSION_TIMEOUT
                registerAndLoginParamsUseCase.isClockSynced = inSync
                ApiSuccess(inSync)
            }
            is ApiFailure -> result
        }

    /**
     * first() takes the current session state and stops collecting, so each call checks only once.
     */
    open suspend fun checkSession(): ApiResult<Boolean> =
        refreshIfExpired(
            currentTime = appData.sessionState.first().timestamp
        )

    suspend operator fun invoke(): ApiResult<Boolean> = checkSession()

    companion object {
        private const val SESSION_TIMEOUT = 60000L
    }
}
