/*
 * Runs a three-step app launch and exposes the steps' output to the UI. onInit starts the steps in
 * a background coroutine, and the view model republishes merged flows from the steps as shared
 * flows that replay their latest value. Navigation events from the third step are passed through
 * unchanged.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

internal class LaunchAppViewModel(
    private val launchAppFirstStep: LaunchAppFirstStep,
    private val launchAppSecondStep: LaunchAppSecondStep,
    private val launchAppThirdStep: LaunchAppThirdStep,
    val notificationPermissionUseCase: NotificationPermissionUseCase
) : BaseViewModel() {

    /**
     * A replay of 1 means a new collector immediately receives the most recent step.
     */
    private val stepsFlow = MutableSharedFlow<LaunchAppStep>(1)
    val stepsState = stepsFlow.asSharedFlow()
    /**
     * With no replay or buffer, events emitted while nothing is collecting are dropped.
     */
    val eventsFlow = MutableSharedFlow<LaunchAppEvents>()

    /**
     * Each state merges flows from different steps, so subscribers see emissions from any source
     * in the order they arrive.
     */
    val firstStepState = toSharedFlow(merge(launchAppFirstStep.loadingStepFlow, launchAppSecondStep.loadingChannel))
    val secondStepState = toSharedFlow(merge(launchAppSecondStep.progressChannel, launchAppFirstStep.stepFlow))
    val thirdStepState =  toSharedFlow(merge(launchAppFirstStep.errorFlow, launchAppSecondStep.retryChannel, launchAppThirdStep.retryEvents))
    val thirdStepFlow = launchAppThirdStep.navigationEvents

    override fun onInit() {
        // The steps start on the IO dispatcher so the main thread is not blocked.
        viewModelScope.launch(Dispatchers.IO) {
            processSteps()
        }
    }

    /**
     * Steps start in the order first, second, third; each call returns before the next begins.
     */
    suspend fun processSteps() {
        launchAppFirstStep.startStep(viewModelScope)
        launchAppSecondStep.startStep(viewModelScope)
        launchAppThirdStep.startStep(viewModelScope)
    }

    // Shares the flow in viewModelScope replaying the last value; upstream stops 5 s after the last subscriber leaves.
    fun <T> toSharedFlow(flow: Flow<T>): SharedFlow<T> =
        flow.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)
}
