package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.Dispatchers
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
    private val _tradeEvents = MutableSharedFlow<String>(replay = 1)
    /**
     * replay = 1 lets a collector that subscribes later still receive the most recent event.
     */
    val tradeEventsFlow = _tradeEvents.asSharedFlow()

    private val _balanceEvents = MutableSharedFlow<Unit>(replay = 1)
    val balanceEventsFlow = _balanceEvents.asSharedFlow()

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
     * The socket connects with the stored session (the launch has connected it already).
     */
    fun connectPlatform() = AppScope.launch { BackendRepository.api().ready() }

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
            viewModelScope.launch(Dispatchers.Default) { initViewModel() }
        }
        // A deposit of the account tab for a user our server doesn't know (AccountBalanceDepositSignal)
        // is the platform's deposit, which sends that user to the re-registration first.
        viewModelScope.launch {
            appData.depositSignal.collect { platformCallbacks.execute() }
        }
    }
}
