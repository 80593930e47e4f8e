package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * Container for holding various state and flow objects
 * used for managing UI state and event communication.
 */
class FlowStateHolder {

    // -------------------------------
    // Boolean flags
    // -------------------------------

    val registeredState = MutableStateFlow(false)
    /**
     * Read-only views stop collectors from writing; only holders of the Mutable field can change
     * the value.
     */
    val registeredFlow = registeredState.asStateFlow()

    val errorState = MutableStateFlow<Throwable?>(null)
    val errorFlow = errorState.asStateFlow()

    /**
     * StateFlow skips a value equal to the current one; Holder has no equals override, so each new
     * Holder emits even when the Boolean repeats.
     */
    val userSelectionState = MutableStateFlow<Holder<Boolean>?>(null)
    val userSelectionFlow = userSelectionState.asStateFlow()

    val dealsEnabledState = MutableStateFlow(false)
    val dealsEnabledFlow = dealsEnabledState.asStateFlow()

    val notificationsEnabledState = MutableStateFlow(false)
    val notificationsEnabledFlow = notificationsEnabledState.asStateFlow()

    val keyboardVisibleState = MutableStateFlow(false)
    val keyboardVisibleFlow = keyboardVisibleState.asStateFlow()

    val darkModeState = MutableStateFlow(false)

    /** Whether the main screen's bottom navigation shows (BottomNavigationObserver sets it). */
    val bottomNavigationVisible = MutableStateFlow(false)
    val darkModeFlow = darkModeState.asStateFlow()

    // -------------------------------
    // Selected set
    // -------------------------------

    val selectedTab = MutableStateFlow<Set<BetInfo>>(emptySet())

    // Emits the first element of the selected set (nothing while it is empty)
    val eventsFlow: Flow<BetInfo> = selectedTab
        .mapNotNull { it.firstOrNull() }
        .distinctUntilChanged()

    // -------------------------------
    // General loading state and loading flow
    // -------------------------------

    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    // -------------------------------
    // Events
    // -------------------------------

    val refreshSignal = MutableSharedFlow<Unit>()
    /**
     * No replay or buffer: emit suspends until every current subscriber takes the event, and an
     * event sent with no subscribers is lost.
     */
    val refreshSignalFlow = refreshSignal.asSharedFlow()

    val navigationEvents = MutableSharedFlow<CoreAction>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    // Previous and current fragment, updated by setCurrentFragment
    val previousFragmentState = MutableStateFlow<Fragment?>(null)
    val previousFragmentFlow = previousFragmentState.asStateFlow()

    val currentFragmentState = MutableStateFlow<Fragment?>(null)
    val currentFragmentFlow = currentFragmentState.asStateFlow()

    val actionEvents = MutableSharedFlow<ActionEvent>()
    val actionEventsFlow = actionEvents.asSharedFlow()

    /**
     * Where the sign-in announces its loading stages (LoadState), among the other actions.
     */
    val loadStateFlow: MutableSharedFlow<ActionEvent>
        get() = actionEvents

    /** The app language was changed and saved (ChangeLanguageViewModel): the activity is rebuilt in it. */
    val languageChanges = MutableSharedFlow<Unit>()

    val toastEvents = MutableSharedFlow<Toast>()
    val toastEventsFlow = toastEvents.asSharedFlow()

    val dialogEvents = MutableSharedFlow<DialogEvent>()
    val dialogEventsFlow = dialogEvents.asSharedFlow()

    /**
     * Clears the error, the deals, notifications and keyboard flags
     * and the previous fragment.
     */
    fun resetState() {
        // Registration, loading, dark mode and the current fragment are left as they are.
        errorState.value = null
        dealsEnabledState.value = false
        notificationsEnabledState.value = false
        keyboardVisibleState.value = false
        previousFragmentState.value = null
    }

    /**
     * A new main activity was created: the fragments of the one before are gone, and the flags
     * the screens set start over.
     */
    fun onActivityCreated() {
        resetState()
        currentFragmentState.value = null
    }

    fun setCurrentFragment(fragment: Fragment?) {
        // Read the current fragment before overwriting it; swapping these lines would make
        // previous equal the new fragment.
        previousFragmentState.value = currentFragmentState.value
        currentFragmentState.value = fragment
    }

    // -------------------------------
    // Robot and app visibility
    // -------------------------------

    /**
     * Whether the app's activity is started (visible); MainActivity sets it.
     */
    val isActivityStarted = MutableStateFlow(false)
    val visibleFlag: MutableStateFlow<Boolean> get() = isActivityStarted

    /**
     * Whether the platform's web terminal is open.
     */
    val platformFlag = MutableStateFlow(false)

    /**
     * True while the robot trades (RobotTrading sets it).
     */
    val registeredFlag: MutableStateFlow<Boolean> get() = registeredState

    /**
     * The accounts the user has seen the robot trade on.
     */
    val seenByUser = MutableStateFlow<Set<SeenItem>>(emptySet())

    /**
     * The message about the trading that has just started: the title of its option.
     */
    val startTradingMessage = MutableStateFlow<Holder<String>?>(null)

    /**
     * The bet the robot has just placed, as the platform page is asked to show it (the asset's
     * symbol); the platform's ShowBetListenerCoroutine hands it to the page.
     */
    val showBetFlow = MutableStateFlow<Holder<TradeScreenEvent>?>(null)

    /**
     * The account in use has changed (another account, or its demo or real side): the platform's
     * PlatformAccountChangeListener switches the page's balance.
     */
    val accountChanges = MutableStateFlow<Holder<Unit>?>(null)

    /**
     * The user's data on our server was changed (the nickname was saved).
     */
    val userDataChanged = MutableSharedFlow<Unit>()

    /**
     * The user is logging out; emitted before the profile is dropped.
     */
    val logoutFlow = MutableSharedFlow<Unit>()

    /**
     * Loading stages.
     */
    enum class LoadState : ActionEvent {
        REGISTERED,
        ALL_DATA_LOADED
    }

    /**
     * Wraps a single value.
     */
    class Holder<T>(val value: T)
}

/** What the platform page is asked to show of a bet the robot placed: its asset's symbol. */
typealias TradeScreenEvent = String
