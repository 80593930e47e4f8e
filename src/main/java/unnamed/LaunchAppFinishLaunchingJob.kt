/*
 * Runs the final launch stage as three coroutines in the given scope. The first runs the
 * experiments step and then sets busyState; the second sends the app-version marketing event and
 * then sets readyState. The third checks the connection, waits out what remains of the API timeout
 * and then waits for both flags. It then either hands off to UserNotRegisteredStep on the IO
 * dispatcher or emits a navigation target. Finally it reports finished loading with whether a
 * deeplink is pending, and emits on finishEvents.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LaunchDestination as NavigationTarget

internal class LaunchAppFinishLaunchingJob(
    private val step: LaunchAppThirdStep,
    private val startTime: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // busyState is set only after the experiments step, and any children it launches in
            // this scope, finish.
            coroutineScope(StepRunner(step))
            step.busyState.value = true
        }
        scope.launch {
            step.marketingManager.sendMarketingAppVersionEvent()
            step.readyState.value = true
        }
        scope.launch {
            val managers = step.platformFunctions
            val connectionAlive = managers.isConnectionAlive()
            // With no connection the error is shown and nothing after this runs, so there is no
            // navigation and no finish event.
            if (!connectionAlive) {
                step.showConnectionError()
                return@launch
            }
            val userIsAuthorized =
                !managers.appData.accountState.value?.accountTypeName.isNullOrBlank()

            val hasValidToken = step.hasValidToken()

            // waits out whatever is left of the API timeout since startTime
            val timeout = managers.getAPITimeoutMillis() - (System.currentTimeMillis() - startTime)
            // For example, a 10000 ms timeout with 3000 ms elapsed waits 7000 ms, while a zero or
            // negative result returns at once.
            delay(timeout)

            step.busyState.first { it }                        //wait
            step.readyState.first { it }                       //wait

            if (!hasValidToken || !userIsAuthorized) {
                withContext(
                    Dispatchers.IO,
                    UserNotRegisteredStep(step)
                )
            } else {
                step.reportSessionInfo()
                step.marketingManager.trySendMarketingRegisterEventIfNeeded()
                if (step.experimentsProviderApi.getOnboardingType() == OnboardingType.DYNAMIC_MOTIVATION) {
                    step.navigationEvents.emit(NavigationTarget.ROBOT)
                } else {
                    step.navigationEvents.emit(NavigationTarget.PLATFORM)
                }
            }

            val deeplinkPending = step.deeplinkManager.hasPendingDeeplinkExecutions()
            step.reporter.report(
                AnalyticsEvent.FINISHED_LOADING,
                DeeplinkProperty(deeplinkPending)
            )
            step.finishEvents.emit(Unit)
        }
    }
}

/**
 * The first job of the finishing launch: runs the experiments (ExperimentsCacheStep), which decide
 * the onboarding the launch opens.
 */
internal class StepRunner(private val step: LaunchAppThirdStep) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ExperimentsCacheStep(step)()
    }
}
