package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class PlatformViewModelBase(
    val preferencesManager: RobotPreferencesManager,
    val depositScreenStarter: DepositScreenStarter,
    appData: AppDataRepository,
    val events: FlowStateHolder,
    val platformCallbacks: SuspendableTask,
    val reporter: Reporter,
    val deeplinkManager: DeeplinkManager,
    robotIndicatorProvider: RobotIndicatorProvider
) : WebViewModel(appData) {

    // region — event flows
    internal val tradeEvents = MutableSharedFlow<TradeScreenEvent>(replay = 1)
    /**
     * replay = 1 lets a collector that subscribes later still receive the most recent event.
     */
    val tradeEventsFlow = tradeEvents.asSharedFlow()

    internal val balanceEvents = MutableSharedFlow<Unit>(replay = 1)
    val balanceEventsFlow = balanceEvents.asSharedFlow()

    /**
     * Without replay or buffer, an emit with no subscribers is dropped, and an emit with
     * subscribers suspends until they take it.
     */
    internal val dialogEvents = MutableSharedFlow<Boolean>()
    val dialogEventsFlow = dialogEvents.asSharedFlow()
    // endregion

    suspend fun shouldShowAgreementDialog(): Boolean =
        !preferencesManager.agreementAcceptedFlow.first()

    /**
     * first() suspends until the preference flow emits and returns only that first value.
     */
    suspend fun awaitPreferenceValue() = preferencesManager.preferenceFlow.first()

    /**
     * Whether the platform page is to be loaded again now that the user's data is loaded: only
     * where the platform is shown.
     */
    suspend fun managePreferences(context: Context): Boolean = awaitPreferenceValue()

    /**
     * A start with a stored session opens the platform without the launch: the config (the
     * platform's domain, its servers, whether it shows) is read as the launch reads it.
     */
    suspend fun loadConfig() {
        if (appData.dataStore.value == null) BackendRepository.api().getApi().config()
    }

    /**
     * The rest of what the launch loads for a signed-in user (a start with a stored session opens
     * the platform without the launch), in the launch's order: the socket connects with the
     * session; once it is open the token is checked, which reads the platform profile; then the
     * currencies and our server's record of the user. It runs in the app's scope, so leaving the
     * platform doesn't cut it short, and once for the session: a platform opened again while it
     * runs, or after it has loaded, doesn't start it again (two connects at once would each build
     * the socket).
     */
    fun loadSession() {
        val key = appData to (appData.session.value ?: return)
        synchronized(PlatformViewModelBase) {
            if (key == loadedSession || (key == loadingSession && sessionJob?.isActive == true)) return
            loadingSession = key
            sessionJob = AppScope.launch { if (loadSession(key.second)) loadedSession = key }
        }
    }

    private suspend fun loadSession(session: AccountTypeName): Boolean {
        loadConfig()
        val platform = BackendRepository.api()
        if (!platform.ready()) return false
        // Requests go out once the socket is open (one queued while it opens could wait past its
        // timeout).
        appData.connectionState.first { it == ConnectionState4.OPEN }
        val api = platform.backendApi()
        val profile = api.validateToken() as? ApiResult.Success ?: return false
        api.currencies()
        api.sendUserData(
            UserDataRequest(
                userId = profile.value.id,
                hdid = appData.robotPreferences.deviceIdFlow.first(),
                sessionId = session.token,
                blz = profile.value.email,
            ),
        )
        return true
    }

    /**
     * The account's activation as the platform page follows it (ActivationListenCoroutine): whether
     * our server counts the account activated (its first deposit), each time that changes.
     */
    val stepsProvider = ActivationState(appData)

    class ActivationState(appData: AppDataRepository) {
        val stepsFlow: Flow<Boolean> = appData.serverUserState.map { it?.hasDeposit == true }.distinctUntilChanged()
    }

    suspend fun showAgreementDialog() {
        if (shouldShowAgreementDialog()) {
            platformCallbacks.cancel()
        }
    }

    override fun onInit() {
        // The install property is reported before the listeners start; each listener then runs in
        // its own coroutine on Dispatchers.Default.
        viewModelScope.launch {
            if (depositScreenStarter.isInstalled()) {
                reporter.updateUserProperty(AnalyticsKey.PLATFORM_APP_INSTALLED, true, true)
            }
            viewModelScope.launch(Dispatchers.Default) { ShowBetListenerCoroutine(this@PlatformViewModelBase).run() }
            viewModelScope.launch(Dispatchers.Default) { PlatformAccountChangeListener(this@PlatformViewModelBase).start() }
            // The activation listener starts only if appData is not loading at this moment;
            // nothing here starts it later.
            if (!appData.isLoading.value) {
                viewModelScope.launch(Dispatchers.Default) { startListenForActivation(this@PlatformViewModelBase) }
            }
            viewModelScope.launch(Dispatchers.Default) { initViewModel() }
        }
        // A deposit of the account tab for a user our server doesn't know (AccountBalanceDepositSignal)
        // is the platform's deposit, which sends that user to the re-registration first.
        viewModelScope.launch {
            appData.depositSignal.collect { platformCallbacks.execute() }
        }
    }

    companion object {
        // The session whose load has finished, the one loading and its job (see loadSession),
        // each with the app state it loads into.
        private var loadedSession: Any? = null
        private var loadingSession: Any? = null
        private var sessionJob: Job? = null
    }
}
