package unnamed

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MainActivityViewModel(
    tutorialPassedProvider: RobotPreferencesHolder,
    val screensProvider: EndpointApi,
    val events: FlowStateHolder,
    val appDataRepository: AppDataRepository,
    val depositNavigationManager: DepositNavigationManager,
    val lastOpenScreenProvider: ScreenNavigator2,
    supportMessagesDataMapManager: SupportMessagesDataMapManager,
) : StateInViewModel() {

    var depositJob: Job? = null
    var depositListening = false

    fun startListenForDeposit() {
        // Cancelling first keeps at most one listener started here running.
        depositJob?.cancel()
        // GlobalScope outlives this ViewModel, so clearing it does not stop the listener.
        depositJob = GlobalScope.launch {
            depositNavigationManager.listenForDeposit()
        }
    }

    /**
     * Falls back to a default state until a value is set.
     */
    private fun getLossLimitState() = lossLimitLiveData.value ?: LossLimitState()

    val badgeCount = ValueLiveData(48)
    val unreadCount = ValueLiveData<Int>()
    val lossLimitLiveData = ValueLiveData<LossLimitState>()
    val supportMessagesTask = supportMessagesDataMapManager.messagesFlow.asLiveData()

    /**
     * Skips null store values, emitting only chatIsShow.
     */
    val depositFlow = appDataRepository.dataStoreFlow.filterNotNull().map { it.chatIsShow }

    var depositState = MutableStateFlow(null)

}
