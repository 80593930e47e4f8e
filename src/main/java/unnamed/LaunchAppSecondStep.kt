package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class LaunchAppSecondStep(
    private val context: Context,
    private val appUpdatesManagerImpl: AppUpdatesManagerImpl,
    private val reporter: Reporter
) {

    /**
     * Must be assigned before launchSecondStep runs, or access throws
     * UninitializedPropertyAccessException; startStep assigns it first.
     */
    lateinit var scope: CoroutineScope

    /**
     * replay = 1 lets a collector that subscribes late still get the last emitted value.
     */
    val loadingChannel = MutableSharedFlow<Int>(replay = 1)

    val progressChannel = MutableSharedFlow<Int>(replay = 1)

    val retryChannel = MutableSharedFlow<String>(replay = 1)

    /**
     * No replay: an emit reaches only collectors already subscribed, and a later first() waits for
     * the next emit.
     */
    val finishChannel = MutableSharedFlow<Unit>()

    fun launchSecondStep() {
        scope.launch(Dispatchers.IO) {
            // runFirstStep runs for any non-null result, so a false config value still continues.
            checkConfigAccess()?.let { runFirstStep() }
        }
    }

    // Requests the config, retrying with a doubling delay until it succeeds,
    // the user is locked, or the attempt, interval or time limit is reached.
    private suspend fun checkConfigAccess(): Boolean? {
        val maxDuration = 10.seconds
        val interval4Sec = 4_000.milliseconds
        var interval = 20.milliseconds
        val buildingStartTimeMillis = System.currentTimeMillis()
        val maxRetryAttempts = 5
        var retryCount = 0

        var isRequestConfig = api().config()
        while (true) {
            retryCount++

            if (isRequestConfig is ApiSuccess
                || isRequestConfig is ApiError && isRequestConfig.error is CommonError.ConfigLocked
            ) break

            // With 5 attempts the count limit is reached first: delays are 20, 40, 80 and 160 ms,
            // and the interval is only 320 ms at attempt 5.
            val isRetryTime = interval >= interval4Sec
            val isRetryCount = retryCount == maxRetryAttempts
            if (isRetryTime || isRetryCount) {
                // Running out of retries is reported as a server error, not as the last real
                // error.
                isRequestConfig = ApiError(CommonError.OurServerError())
                break
            }

            val timeMillis = System.currentTimeMillis()
            val isTimeout = timeMillis - buildingStartTimeMillis > maxDuration.inWholeMilliseconds
            if (isTimeout) {
                isRequestConfig = ApiError(CommonError.OurServerError())
                break
            }

            interval.toString()

            delay(interval)
            interval *= 2
            isRequestConfig = api().config()
        }

        return when (isRequestConfig) {
            is ApiError -> {
                val error = isRequestConfig.error
                if (error is CommonError.ConfigLocked) {
                    error.print("User locked on our server", reporter)
                    // A locked user waits here until something emits on finishChannel, then still
                    // logs and returns null.
                    finishChannel.asSharedFlow().first()
                }
                isRequestConfig.error.print("Config not access", reporter)
                null
            }
            is ApiSuccess -> isRequestConfig.value as Boolean
        }
    }

    suspend fun api(): BackendApi = BackendRepository.api().backendApi()

    private suspend fun runFirstStep() {
        appUpdatesManagerImpl.checkForUpdates()
        progressChannel.emit(100)
        loadingChannel.emit(R.string.loading_third_step)
        finishChannel.emit(Unit)
    }

    suspend fun startStep(scope: CoroutineScope) {
        this.scope = scope
        launchSecondStep()
        // Suspends until the step emits on finishChannel.
        finishChannel.first()
    }
}
