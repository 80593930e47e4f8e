/*
 * Runs the first launch step and reports progress through replaying shared flows. startStep keeps
 * the scope, launches firstInitAndLaunchFlow on the IO dispatcher and suspends until readyState is
 * non-null. checkInternet either publishes a retryable error screen or advances the step and
 * loading text and sets readyState.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApiResult.Success as SuccessResult

// Первый шаг
class LaunchAppFirstStep(
    internal val reporter: Reporter
) {

    /**
     * Set by startStep; the retry action in checkInternet reads it, so it must be assigned before
     * any retry runs.
     */
    lateinit var scope: CoroutineScope

    /**
     * replay = 1 on these flows lets a collector that subscribes late still get the last emitted
     * value.
     */
    val loadingStepFlow = MutableSharedFlow<Int>(replay = 1)

    val stepFlow = MutableSharedFlow<Int>(replay = 1)

    val errorFlow = MutableSharedFlow<ErrorScreenModel>(replay = 1)

    /**
     * Stays null until checkInternet passes; startStep waits for the first non-null value.
     */
    val readyState = MutableStateFlow<Unit?>(null)

    private suspend fun api(): BackendApi = BackendRepository.api().backendApi()

    suspend fun startStep(scope: CoroutineScope) {
        this.scope = scope
        this.scope.launch(Dispatchers.IO) {
            firstInitAndLaunchFlow()
        }
        readyState.first { it != null }
    }

    internal suspend fun checkInternet() {
        val checkInternetResult = api().checkInternet()
        // Only an explicit "false" answer counts as no connection
        if (checkInternetResult is SuccessResult && !(checkInternetResult.value as Boolean)) {
            // Each retry relaunches the whole check on the stored scope.
            errorFlow.emit(
                ErrorScreenModel(
                    R.string.error_no_internet_title,
                    R.string.try_again_text,
                    R.string.error_no_internet_description,
                    R.drawable.ic_network_error,
                    { scope.launch(Dispatchers.IO) { checkInternet() } }
                )
            )
            reportError(CommonError.NoInternet(), "\u0421heck internet failed", reporter)
            // Returning here leaves readyState null, so startStep keeps waiting until a retry
            // succeeds.
            return
        }
        stepFlow.emit(66)
        loadingStepFlow.emit(R.string.loading_second_step)
        readyState.value = Unit
    }

}
