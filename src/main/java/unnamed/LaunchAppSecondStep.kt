/*
 * Runs the second launch step: it asks the backend config whether updates exist, checks the store
 * update mode, and then shows an error dialog or finishes. startStep must run first, because it
 * sets the lateinit scope that launchSecondStep uses. It then suspends until finishChannel emits.
 * The work runs on Dispatchers.IO through checkForUpdates and checkConfigAccess. Depending on the
 * results, it either emits a dialog state on retryChannel and stops, or emits progress and loading
 * values and signals finishChannel.
 */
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
import unnamed.ApiResult.ErrorState as ApiError
import unnamed.ApiResult.Success as ApiSuccess
import unnamed.AppUpdatesManagerImpl.InstallMode

class LaunchAppSecondStep(
    internal val context: Context,
    private val appUpdatesManagerImpl: AppUpdatesManagerImpl,
    private val reporter: Reporter
) {

    /**
     * Set only by startStep, so calling launchSecondStep earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    /**
     * Carries string resource ids for the loading text, and replays the last one to late
     * collectors.
     */
    val loadingChannel = MutableSharedFlow<Int>(replay = 1)

    val progressChannel = MutableSharedFlow<Int>(replay = 1)

    /**
     * Replays the last dialog state, so a screen that subscribes after a failure still sees it.
     */
    val retryChannel = MutableSharedFlow<ErrorDialogState>(replay = 1)

    /**
     * Has no replay, so an emit reaches only collectors active at that moment; it is the
     * completion signal.
     */
    val finishChannel = MutableSharedFlow<Unit>()

    fun launchSecondStep() {
        scope.launch(Dispatchers.IO) {
            checkForUpdates()
        }
    }

    // Requests the config, retrying with a doubling delay until it succeeds,
    // the user is locked, or the attempt, interval or time limit is reached.
    private suspend fun checkConfigAccess(): Boolean? {
        // Trace of a failing config: requests are sent after waits of 0, 20, 40, 80 and 160 ms. On
        // the fifth pass retryCount equals 5, so the loop stops. The count limit comes long before
        // interval reaches 4 s, which needs 20 ms doubled eight times.
        val maxDuration = 10.seconds
        val interval4Sec = 4_000.milliseconds
        var interval = 20.milliseconds
        val buildingStartTimeMillis = System.currentTimeMillis()
        val maxRetryAttempts = 5
        var retryCount = 0

        // The first request is sent before the loop, so a success needs no delay.
        var isRequestConfig = api().config()
        while (true) {
            retryCount++

            if (isRequestConfig is ApiSuccess
                || isRequestConfig is ApiError && isRequestConfig.error is CommonError.ConfigLocked
            ) break

            val isRetryTime = interval >= interval4Sec
            val isRetryCount = retryCount == maxRetryAttempts
            if (isRetryTime || isRetryCount) {
                // Any exhausted limit is turned into a generic server error, so the caller sees a
                // failure rather than the last response.
                isRequestConfig = ApiError(CommonError.OurServerError())
                break
            }

            val timeMillis = System.currentTimeMillis()
            // Elapsed time includes the request durations, so slow responses can end the loop
            // before the count does.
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

        // Returns the config's Boolean on success and null on every error.
        return when (isRequestConfig) {
            is ApiError -> {
                val error = isRequestConfig.error
                if (error is CommonError.ConfigLocked) {
                    error.print("User locked on our server", reporter)
                    // For a locked user this suspends until something else emits on finishChannel;
                    // only then is the error also logged below and null returned.
                    finishChannel.asSharedFlow().first()
                }
                isRequestConfig.error.print("Config not access", reporter)
                null
            }
            is ApiSuccess -> isRequestConfig.value as Boolean
        }
    }

    private val appUpdatesManager: AppUpdatesManagerImpl
        get() = appUpdatesManagerImpl

    /**
     * The retry of the error dialog: the config and update checks run again.
     */
    suspend fun retryConnection() = checkForUpdates()

    /**
     * A null config result shows the connection-error dialog. A true result with a store update
     * shows the update dialog. Every other case, starting a flexible update if offered, continues
     * to runFirstStep.
     */
    private suspend fun checkForUpdates() {
        val hasUpdates: Boolean? = checkConfigAccess()
        // The store status is fetched even when the config failed, though it is then unused.
        val installStoreUpdate = appUpdatesManager.checkForStoreUpdateStatus()

        if (hasUpdates == null) {
            retryChannel.emit(
                ErrorDialogState(
                    messageRes = R.string.error_no_connection_to_server_title,
                    positiveButton = R.string.try_again_text,
                    descriptionRes = R.string.error_starting_robot_description_text,
                    iconRes = R.drawable.ic_network_error,
                    action = ErrorRetryAction(this),
                )
            )
            return
        }

        // Example: true with IMMEDIATE or FLEXIBLE stops here, while false with FLEXIBLE falls
        // through to the flexible update.
        if (hasUpdates == true && installStoreUpdate != InstallMode.NO) {
            retryChannel.emit(
                ErrorDialogState(
                    messageRes = R.string.error_update_available_title,
                    positiveButton = R.string.update_text,
                    descriptionRes = R.string.error_update_available_description,
                    iconRes = R.drawable.ic_error_update_available,
                    action = UpdateAction(this),
                    optionalMessageResArgs = listOf(context.resources.getString(R.string.app_name))
                )
            )
            return
        }

        if (installStoreUpdate == InstallMode.FLEXIBLE) {
            appUpdatesManager.startFlexibleUpdate()
        }

        runFirstStep()
    }

    /**
     * Resolved anew on each call, so every retry goes through the current backend instance.
     */
    suspend fun api(): BackendApi = BackendRepository.api().backendApi()

    /**
     * Emits full progress and the third-step loading text before finishChannel, so collectors see
     * the final state before startStep resumes.
     */
    private suspend fun runFirstStep() {
        appUpdatesManagerImpl.checkForUpdates()
        progressChannel.emit(100)
        loadingChannel.emit(R.string.loading_third_step)
        finishChannel.emit(Unit)
    }

    suspend fun startStep(scope: CoroutineScope) {
        this.scope = scope
        launchSecondStep()
        finishChannel.first()
    }
}
