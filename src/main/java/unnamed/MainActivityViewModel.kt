package unnamed

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.common.app.bot.services.WebSocketService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as ValueLiveData

class MainActivityViewModel(
    tutorialPassedProvider: RobotPreferencesHolder,
    val screensProvider: ScreensProvider,
    val events: FlowStateHolder,
    val appDataRepository: AppDataRepository,
    val depositNavigationManager: DepositNavigationManager,
    val lastOpenScreenProvider: ScreenNavigator2,
    supportMessagesDataMapManager: SupportMessagesDataMapManager,
) : BaseViewModel() {

    var depositJob: Job? = null
    var depositListening = false

    fun startListenForDeposit() {
        // Cancelling first keeps at most one listener started here running.
        depositJob?.cancel()
        // The listener runs in this ViewModel's scope, so clearing it stops the listener.
        depositJob = viewModelScope.launch {
            depositNavigationManager.listenForDeposit()
        }
    }

    /**
     * Falls back to a default state until a value is set.
     */
    fun getLossLimitState() = lossLimitLiveData.value ?: LossLimitState()

    /**
     * The flags of the screen on top (NavigationDestination.flags).
     */
    val screenFlags = MutableStateFlow(0)

    val badgeCount = ValueLiveData(48)
    val unreadCount = ValueLiveData<Int>()
    val lossLimitLiveData = ValueLiveData<LossLimitState>()
    val supportMessagesTask = supportMessagesDataMapManager.messagesFlow.asLiveData()

    /**
     * Whether the support tab shows its badge: the chat has handed over messages.
     */
    val supportBadgeVisible: LiveData<Boolean> = supportMessagesDataMapManager.messagesFlow.map { it.isNotEmpty() }.asLiveData()

    /**
     * Skips null store values, emitting only chatIsShow.
     */
    val depositFlow = appDataRepository.dataStoreFlow.filterNotNull().map { it.chatIsShow }

    var depositState = MutableStateFlow(null)

    // The start

    /**
     * Where the app starts: PLATFORM when a session exists, otherwise LAUNCH (set by the activity).
     */
    val startDestination = MutableStateFlow<StartDestination.Type?>(null)

    /**
     * The first screen the start destination asks for; FirstScreenStarterImpl opens it.
     */
    val screenFlow: Flow<ScreenNavigator2.Screen> = startDestination.filterNotNull().map {
        if (it == StartDestination.Type.PLATFORM) ScreenNavigator2.Screen.PLATFORM else ScreenNavigator2.Screen.LAUNCH
    }

    /**
     * The session: its token (session) and whether the user is signed in (isAuthorized).
     */
    val sessionRepository: AppDataRepository
        get() = appDataRepository

    /**
     * Locked until the activity has set itself up.
     */
    val lockState = LockState()

    class LockState {
        val isLocked = MutableStateFlow(true)
    }

    /**
     * Starts what the main screen keeps running while the app is open.
     */
    fun start() {
        startListenForDeposit()
    }

    init {
        // The account in use changes (another account signs in, or its demo or real side is
        // chosen): the platform page hears of it (PlatformAccountChangeListener).
        viewModelScope.launch {
            combine(appDataRepository.accountState.map { it?.id }, appDataRepository.tradingMode) { id, mode -> id to mode }
                .filter { it.first != null }
                .distinctUntilChanged()
                .collect { events.accountChanges.value = FlowStateHolder.Holder(Unit) }
        }
    }

    // The keyboard

    @JvmField
    val uiState = UiState(events.keyboardVisibleState)

    /**
     * The keyboard's visibility is the events' flag the bottom navigation and the robot's screens
     * follow.
     */
    class UiState(@JvmField val keyboardVisible: MutableStateFlow<Boolean>)

    fun keyboardChangeState(visible: Boolean) {
        uiState.keyboardVisible.value = visible
    }

    // Screens and tabs

    /**
     * The screen on top, as the navigator reports it.
     */
    val currentScreen = MutableStateFlow<NavigationDestination?>(null)

    /**
     * The bottom navigation's item for the screen on top, when that screen is a tab.
     */
    val selectedTab = MutableLiveData<Int>()

    /**
     * A screen the view model asks the activity to open over the current one.
     */
    val screenCommand = MutableLiveData<NavigationDestination>()

    /**
     * Navigation actions the features ask the app to run.
     */
    val actions: SharedFlow<CoreAction>
        get() = events.navigationEventsFlow

    fun openScreen(screen: NavigationDestination) {
        screenCommand.value = screen
    }

    /**
     * Follows the screen on top: its tab is selected, and a screen the activity restores after
     * being recreated is remembered (any other screen on top clears it, as the first commit's
     * navigation flow set each destination's openScreen).
     */
    fun collectScreens(screens: Flow<NavigationDestination>) {
        viewModelScope.launch {
            screens.collect { screen ->
                currentScreen.value = screen
                BottomNavigationListener.tabOf(screensProvider, screen.name)?.let { selectedTab.value = it }
                lastOpenScreenProvider.navigateTo(lastOpenScreenOf(screen))
            }
        }
    }

    private fun lastOpenScreenOf(screen: NavigationDestination): ScreenNavigator2.Screen? = when (screen.name) {
        screensProvider.tutorialRoute().name -> ScreenNavigator2.Screen.TUTORIAL
        screensProvider.launchAppRoute().name -> ScreenNavigator2.Screen.LAUNCH
        screensProvider.platformRoute().name -> ScreenNavigator2.Screen.PLATFORM
        // The language page's change rebuilds the activity, which opens the settings again.
        screensProvider.settingsRoute().name, screensProvider.changeLanguageRoute().name -> ScreenNavigator2.Screen.SETTINGS
        else -> null
    }

    /**
     * After a logout the app starts over from the launch screen.
     */
    fun onLoggedOut() {
        startDestination.value = StartDestination.Type.LAUNCH
        lastOpenScreenProvider.navigateTo(null)
    }

    // Messages and dialogs the features ask the app to show

    val messages: LiveData<Toast> = events.toastEventsFlow.asLiveData()

    val dialogs: LiveData<DialogEvent> = events.dialogEventsFlow.asLiveData()

    // The web-socket service

    /**
     * The bound web-socket service, null until it connects and after the activity stops it.
     */
    val webSocketService = MutableStateFlow<WebSocketService?>(null)

    /**
     * The service the countdowns of the main screen run on.
     */
    var timerFactory: IntFlowFactory? = null
        private set

    fun updateWebSocketService(service: WebSocketService?) {
        webSocketService.value = service
    }

    fun subscribe(service: WebSocketService) {
        timerFactory = service
    }
}
