/*
 * Runs one launch step: startStep stores the caller's scope, checks the backend connection, runs
 * the image preload actions and then suspends until finishEvents emits. A passing check hands off
 * to LaunchAppFinishLaunchingJob, which gets this instance and the start time, under a 12-second
 * limit. A failed check or a timeout emits an error dialog on retryEvents whose button reruns the
 * check on the IO dispatcher. Navigation leaves through navigationEvents as ordered pairs of
 * destinations.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ApiResult.Success as SuccessState
import unnamed.LaunchDestination as ActivationStep

internal class LaunchAppThirdStep(
    internal val logoutManager: LogoutManager,
    private val appData: AppDataRepository,
    internal val platformFunctions: ReportingConfig,
    internal val reporter: Reporter,
    private val marketingEventsManager: MarketingEventsManager,
    internal val deeplinkManager: DeeplinkManager,
    internal val abTestExperiments: Set<@JvmSuppressWildcards ExperimentExecutor>,
    internal val dependentExperiments: Set<@JvmSuppressWildcards DependentExperiment>,
    internal val experimentsProviderApi: ExperimentsProvider,
    private val imagePreloader: Set<@JvmSuppressWildcards Action>,
) {

    /**
     * Assigned only by startStep, so the error callback and the retry button throw if they fire
     * before startStep has run.
     */
    private lateinit var scope: CoroutineScope

    /**
     * With replay = 1, a collector that subscribes after a failure still receives the latest
     * dialog.
     */
    val retryEvents = MutableSharedFlow<ErrorDialogState>(replay = 1)

    /**
     * This flow has no replay and no buffer, so an emit with no subscriber is dropped and an emit
     * with subscribers suspends until each one has taken the value.
     */
    val navigationEvents = MutableSharedFlow<ActivationStep>()

    /**
     * Without replay, a value emitted before startStep reaches its first() call is lost.
     */
    val finishEvents = MutableSharedFlow<Unit>()

    val firstFlagState = MutableStateFlow(false)

    val secondFlagState = MutableStateFlow(false)

    /** Set once the experiments have run (LaunchAppFinishLaunchingJob). */
    val busyState: MutableStateFlow<Boolean>
        get() = firstFlagState

    /** Set once the app-version event has been sent (LaunchAppFinishLaunchingJob). */
    val readyState: MutableStateFlow<Boolean>
        get() = secondFlagState

    internal val marketingManager: MarketingEventsManager
        get() = marketingEventsManager

    /**
     * Returns true when the stored first-launch flag currently reads false.
     */
    internal suspend fun isFlagDisabled(): Boolean =
        !appData.robotPreferences.isFirstLaunchFlow.first()

    /**
     * All four checks must pass; a null dataStore value or any flag that is not exactly true
     * (false for the registered flag) gives false.
     */
    internal suspend fun shouldShowStep(): Boolean {
        if (appData.dataStore.value?.showNotOurUserFragment != true) return false
        if (appData.robotPreferences.isLoggedInFlow.first() != true) return false
        if (appData.robotPreferences.isRegisteredFlow.first() == true) return false
        return appData.robotPreferences.isFirstLaunchFlow.first() == true
    }

    private suspend fun checkConnectionToServer() {
        val startTime = System.currentTimeMillis()
        // On error the callback launches the dialog on Main instead of emitting it inline, then
        // reports the error.
        val isSuccess = BackendRepository.api().checkResult { errorType: CommonError ->
            scope.launch(Dispatchers.Main) { showConnectionError() }
            reportError(errorType, "Connection to server error", reporter)
        }
        // A failed check returns at once; its dialog comes from the callback, not from the timeout
        // path below.
        if (!isSuccess) return
        // finishLaunching returns Unit, so null here can only mean the 12-second limit ran out.
        val finishedSuccessfully = withTimeoutOrNull(12.seconds) { finishLaunching(startTime) }
        if (finishedSuccessfully != null) return

        showConnectionError()
    }

    private suspend fun finishLaunching(startTime: Long) {
        // coroutineScope waits for the three jobs of LaunchAppFinishLaunchingJob, so the 12-second
        // limit covers the experiments, the session report and the navigation.
        coroutineScope {
            LaunchAppFinishLaunchingJob(this@LaunchAppThirdStep, startTime)(this)
        }
    }

    internal suspend fun showConnectionError() {
        retryEvents.emit(
            ErrorDialogState(
                titleRes = R.string.error_no_connection_to_server_title,
                buttonTextRes = R.string.retry_text,
                descriptionRes = R.string.error_starting_robot_description_text,
                imageRes = R.drawable.ic_error_big,
                onButtonClick = {
                    scope.launch(Dispatchers.IO) {
                        checkConnectionToServer()
                    }
                },
            ),
        )
    }

    internal suspend fun reportSessionInfo() {
        val deviceId = appData.robotPreferences.deviceIdFlow.first()

        // Null account state sends null user id, token and email.
        val accountInfo = api().sendUserData(
            UserDataRequest(
                userId = appData.accountState.value?.userId,
                hdid = deviceId,
                sessionId = appData.accountState.value?.token,
                blz = appData.accountState.value?.email,
            ),
        ).unwrapValue()

        // The property is true only when isDisabled is exactly true; null account info gives
        // false.
        reporter.updateUserProperty(
            key = AnalyticsKey.FTD,
            value = accountInfo?.isDisabled == true,
            increaseBy = true
        )
    }

    // The pairs below are sent on the main thread, so LaunchAppFragment's collector opens both
    // before the router's posted commands replace the launch screen (and end its collector).
    internal suspend fun sendMotivationEvents() = withContext(Dispatchers.Main.immediate) {
        // The onboarding type is read before the first emit, so both destinations of a pair come
        // from one value.
        val onboardingTypeForExperiment = experimentsProviderApi.getOnboardingType()

        navigationEvents.emit(ActivationStep.SELECT_ACCOUNT)
        // SELECT_ACCOUNT is always sent; the second event follows only for the two motivation
        // types, and any other type sends only the first.
        when (onboardingTypeForExperiment) {
            OnboardingType.STATIC_MOTIVATION -> {
                navigationEvents.emit(ActivationStep.MOTIVATION_V3)
            }
            OnboardingType.DYNAMIC_MOTIVATION -> {
                navigationEvents.emit(ActivationStep.MOTIVATION_V4)
            }
            else -> {}
        }
    }

    internal suspend fun sendOnboardingEvent() = withContext(Dispatchers.Main.immediate) {
        val onboardingTypeForExperiment = experimentsProviderApi.getOnboardingType()

        navigationEvents.emit(ActivationStep.OLD_ONBOARDING)
        // OLD_ONBOARDING is always sent; ONBOARDING_V4 is added for either motivation type.
        if (onboardingTypeForExperiment == OnboardingType.DYNAMIC_MOTIVATION ||
            onboardingTypeForExperiment == OnboardingType.STATIC_MOTIVATION
        ) {
            navigationEvents.emit(ActivationStep.ONBOARDING_V4)
        }
    }

    internal suspend fun hasValidToken(): Boolean {
        // A null state or an empty name skips the server call and counts as valid. For example, a
        // stored name "abc" makes the result depend on validateToken returning Success.
        val isSessionIdNotEmpty = appData.sessionTokenState.value?.name.orEmpty()
            .isNotEmpty()
        if (isSessionIdNotEmpty) return api().validateToken() is SuccessState
        return true
    }

    suspend fun startStep(scope: CoroutineScope) {
        this.scope = scope

        checkConnectionToServer()

        // Preloading runs after the check returns, whether it passed, failed or timed out.
        imagePreloader.forEach { it.perform() }

        finishEvents.first()
    }

    /**
     * Shorthand for the backend API object that the session report and the token check call.
     */
    private suspend fun api() = BackendRepository.api().getApi()
}
