/*
 * Holds the robot's trade amount and bet duration for the options screen as flows, plus the text
 * and clear events the screen reacts to. initialize starts four collectors: the keyboard appearing
 * sends CLEAR into clearChannel, the stored time fills timeState, and the stored amount and
 * currency code for the current demo or real mode go through saveAmount. saveAmount clamps and
 * floors the amount, echoes corrected text back through amountChannel and stores the value under
 * the current account type's key. While the tutorial is enabled, saveAmount returns without
 * changing anything. The amount, loading and clear flows are exposed through tutorialManager
 * selectors keyed by optionsPart.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlin.math.floor
import kotlin.time.Duration
import unnamed.AppDataRepository as RobotAccountsUseCase
import unnamed.FlowStateHolder as StateProtection
import unnamed.RobotPreferencesManager as RobotOptionLoader
import unnamed.RobotSettingsCallbacks as StateListener
import unnamed.ViewPagerSheetDataProvider as StateSaver

class RobotOptionsViewModel(
    private val robotTradingOptions: RobotTradingOptions,
    val callbacks: StateListener,
    private val events: StateProtection,
    private val appData: RobotAccountsUseCase,
    private val prefs: RobotOptionLoader,
    timeSelectionsProvider: TimeSelectionsProvider,
    private val tutorialManager: RobotInAppTutorialManager,
    val instructionListSaver: StateSaver,
    private val bottomSheetDataProvider: BottomSheetDataProvider<SignalsState>,
    val reporter: Reporter,
    private val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeEventsLocalExperiment,
) : StateInViewModel() {

    /**
     * Two writers share this state: saveAmount sets value and AmountTextCollector sets
     * currencyCode.
     */
    val amountState = MutableStateFlow(CurrencyNumber())
    val amountStateFlow =
        tutorialManager.selectSharedFlow(amountState, tutorialManager.optionsPart.amountKey)
    private val loadingState = MutableStateFlow(false)
    val loadingFlow =
        tutorialManager.selectSharedFlow(loadingState, tutorialManager.optionsPart.loadingKey)

    /**
     * Carries text for the amount field to show in place of what was typed, such as "0" for "00".
     */
    private val amountChannel = MutableSharedFlow<String>()
    val amountChannelFlow = amountChannel.asSharedFlow()

    private val timeState = MutableStateFlow(Duration.ZERO)
    val timeStateFlow = timeState.asStateFlow()
    val timeSelectionsFlow = timeSelectionsProvider.events.asSharedFlow()

    val clearChannel = MutableSharedFlow<SummaryType>()
    val tutorialEvents =
        tutorialManager.selectFlow(clearChannel, tutorialManager.optionsPart.tutorialKey)


    override fun initialize() {
        launchInScope {
            // Only true values pass, so the keyboard hiding sends nothing.
            events.keyboardVisibleFlow.filter { it }.collect(ClearCollector())
        }
        launchInScope {
            prefs.timeFlow.collect(TimeCollector())
        }
        launchInScope {
            combineFlows(
                prefs.demoAmount,
                prefs.realAmount
            ).collect(AmountCollector())
        }

        launchInScope {
            combineFlows(
                appData.demoCurrency,
                appData.realCurrency
            ).collect(AmountTextCollector())
        }
    }

    // Picks the demo or the real value, re-evaluated whenever the mode or the account changes.
    private fun <T> combineFlows(demoValues: Flow<T>, realValues: Flow<T>): Flow<T> {
        // combine emits nothing until all four flows have emitted once. distinctUntilChanged stops
        // a mode or account change that keeps the same value from triggering another save.
        return combine(
            demoValues,
            realValues,
            prefs.isDemoMode(), appData.account
        ) { value1, value2, isDemo, _ ->
            if (isDemo) value1 else value2
        }.distinctUntilChanged()
    }

    /**
     * Clamps to robotTradingOptions' range and then rounds down, so "12.7" gives 12.0 if 12.7 lies
     * inside the range.
     */
    suspend fun formatAmount(amount: String): Double {
        val parsed = amount.parseDoubleOrZero()
        return floor(
            robotTradingOptions.clampToMinMax(parsed)
        )
    }

    private suspend fun saveAmount(amount: String) {
        if (tutorialManager.tutorialEnabled.value) {
            return
        }
        // "00" is rewritten to "0" in the field and nothing is stored.
        if (amount == "00") {
            amountChannel.emit("0")
            return
        }
        val value =
            formatAmount(amount).toLong()
        amountState.update { it.copy(value = value.toDouble()) }
        // The corrected text is echoed when flooring lowered or kept the typed number, e.g. "12.7"
        // stored as 12 sends "12". When clamping raised it, e.g. "1" against a minimum of 5, no
        // text is sent.
        if (value.toDouble() <= amount.parseDoubleOrZero()) {
            amountChannel.emit(amountState.value.value.toInt().toString())
        }
        // Nothing is stored without an account. The key follows accountType, not the demo-mode
        // flag used by combineFlows.
        if (appData.account.value != null) {
            when (appData.accountType.value) {
                AccountType.REAL -> {
                    prefs.saveAmountFor(prefs.keys.realAmountKey(), value)
                }

                AccountType.DEMO -> {
                    prefs.saveAmountFor(prefs.keys.demoAmountKey(), value)
                }
            }
        }
    }

    fun onAmountEdit(newValue: String) {
        // Empty text is ignored, so clearing the field keeps the last saved amount.
        if (newValue.isEmpty()) {
            return
        }
        launchInScope {
            saveAmount(newValue)
        }
    }

    private inner class ClearCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            clearChannel.emit(SummaryType.CLEAR)
        }
    }

    private inner class TimeCollector : FlowCollector<Duration> {
        override suspend fun emit(value: Duration) {
            timeState.update {
                value
            }
        }
    }

    private inner class AmountCollector : FlowCollector<Long?> {
        override suspend fun emit(value: Long?) {
            // A missing stored amount falls back to robotTradingOptions' default. Either value is
            // passed as text such as "50.0", which saveAmount parses again.
            saveAmount(
                (value?.toDouble() ?: robotTradingOptions.getAndRemoveDefaultAmount().toDouble()).toString()
            )
        }
    }

    private inner class AmountTextCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            amountState.update {
                it.copy(currencyCode = value)
            }
            // After the currency code changes, the current whole amount goes through saveAmount
            // again, which clamps, echoes and stores it once more.
            saveAmount(
                amountState.value.value.toInt().toString()
            )
        }
    }

    /** The help icon opens the sheet that explains the options. */
    fun onTradingHelpIconClicked() {
        instructionListSaver.show(optionsHelpPages)
        callbacks.onUnlockShown()
    }

    /** A tap on the amount's card gives the amount field the keyboard. */
    fun onOpenAmountSelectionsClick() {
        launchInScope { RobotOptionsAmountClickCoroutine(this@RobotOptionsViewModel) }
    }

    /** A tap on the time's card opens the bet durations to choose from. */
    fun onOpenTimeSelectionsClick() = callbacks.openTimeSelections()

    /** Whether the amounts the user types are reported. */
    val tradingAmplitudeEventsEnabled: Boolean get() = tradingAmplitudeEventsLocalExperiment.isEnabled
}
