package unnamed

import kotlinx.coroutines.flow.Flow
import unnamed.SignalsUiState as RiskState
import unnamed.ViewPagerSheetDataProvider as ContainerSerializer

import androidx.lifecycle.viewModelScope
import com.alvatra.bot.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RobotSignalsViewModel(
    val callback: LifecycleCallbacks,
    val prefs: RobotPreferencesManager,
    private val tradingSignalsProvider: TradingSignalsProvider,
    private val detailsOptionsDataProvider: BottomSheetDataProvider<SignalsState>,
    private val viewPagerBottomSheetDataProvider: ContainerSerializer
) : StateInViewModel() {
    val signalsProvider: Flow<Boolean> = tradingSignalsProvider.signalsFlow
    private val mutableState: MutableStateFlow<RiskState> = MutableStateFlow(RiskState())
    val state = mutableState.asStateFlow()

    val events = MutableSharedFlow<SignalsState>()

    override fun initialize() {
        launchInScope {
            prefs.signalsEnabled.collect { isEnabled: Boolean ->
                mutableState.update { it.copy(isSignalsEnabled = isEnabled) }
            }
        }
        launchInScope {
            // Signals that can't be traded now (false from signalsFlow) turn the stored signals
            // setting off; true values are ignored.
            tradingSignalsProvider.signalsFlow.filter { !it }
                .collect { prefs.setSignalsEnabled(false) }
        }
        launchInScope {
            // isSignalsDisabled is true while the robot can't trade by signals.
            tradingSignalsProvider.signalsFlow.collect { hasSignals: Boolean -> mutableState.update { it.copy(isSignalsDisabled = !hasSignals) } }
        }
        viewModelScope.launch {
            // Each event is shown as a bottom sheet with an activate button wrapping this view
            // model, and the stop callback runs only after it is shown.
            events.collect {
                viewPagerBottomSheetDataProvider.show(
                    SignalsState.copyWithAction(
                        it, R.string.activate_text, ResetAction(
                            this@RobotSignalsViewModel
                        )
                    )
                )
                callback.onStop()
            }
        }
    }

    /** The state by the name the card's click reads it. */
    val _state: MutableStateFlow<RiskState> get() = mutableState

    /** The paged sheet's pages about the signals' activation. */
    val detailsOptionsProvider: BottomSheetDataProvider<SignalsState> get() = detailsOptionsDataProvider

    /** A tap on the signals card. */
    fun onTradingSignalsClick() = launchInScope { RobotSignalsTradingClick(this@RobotSignalsViewModel)() }
}
