package unnamed

import androidx.lifecycle.viewModelScope
import com.alvatra.bot.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RobotSignalsViewModel(
    private val callback: LifecycleCallbacks,
    private val prefs: RobotPreferencesManager,
    private val tradingSignalsProvider: TradingSignalsProvider,
    private val detailsOptionsDataProvider: BottomSheetDataProvider,
    private val viewPagerBottomSheetDataProvider: ContainerSerializer
) : StateInViewModel() {
    private val signalsProvider: SignalsFlowMapper = tradingSignalsProvider.signalsFlow
    private val mutableState: MutableStateFlow<RiskState> = MutableStateFlow(RiskState())
    val state = mutableState.asStateFlow()

    private val events = MutableSharedFlow<SignalsState>()

    override fun initialize() {
        launchInScope {
            prefs.signalsEnabled.collect { isEnabled: Boolean ->
                mutableState.update { it.copy(isSignalsEnabled = isEnabled) }
            }
        }
        launchInScope {
            // Any true from signalsFlow turns the stored signals setting off; false values are
            // ignored.
            tradingSignalsProvider.signalsFlow.filter { it }
                .collect { prefs.setSignalsEnabled(false) }
        }
        launchInScope {
            // isSignalsDisabled takes the raw flow value, so true here means signals are disabled.
            tradingSignalsProvider.signalsFlow.collect { hasSignals: Boolean -> mutableState.update { it.copy(isSignalsDisabled = hasSignals) } }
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
}
