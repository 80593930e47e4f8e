/*
 * Backs the robot's risk-management settings screen: the loss limit, the maximum profit and the
 * duration and currency values beside them. Settings live in prefs and app data, and collector
 * objects launched in initialize() copy them into the MutableStateFlow fields that the screen
 * observes. User edits are parsed, clamped and written back to prefs, so they come back to the
 * screen through those same collectors. One-shot events such as field focus and unlock dialogs
 * travel on shared flows that have no replay.
 */
package unnamed

import kotlinx.coroutines.flow.update

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlin.math.floor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.RobotSettingsCallbacks as StateListener
import unnamed.ViewPagerSheetDataProvider as ContainerSerializer

/**
 * experimentsProviderApi is read only once, to decide lossLimitV2Enabled at construction.
 */
class RobotRiskManagementViewModel(
    val robotTradingOptions: RobotTradingOptions,
    val callbacks: StateListener,
    private val events: FlowStateHolder,
    val appData: AppDataRepository,
    val prefs: RobotPreferencesManager,
    private val reporter: Reporter,
    private val dialogsProvider: DialogsProvider,
    private val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeEventsLocalExperiment,
    val bottomSheetDialogsDataProvider: BottomSheetDataProvider<SignalsState>,
    private val lossLimitLocalExperiment: LossLimitLocalExperiment,
    experimentsProviderApi: ExperimentsProvider,
    val viewPagerBottomSheetDataProvider: ContainerSerializer,
    val lossLimitV2LocalExperiment: LossLimitV2LocalExperiment,
) : StateInViewModel() {

    /**
     * Emits only once accountState is non-null, and then picks the demo or real balance through
     * valueByAccount according to the trading mode. The account type is not passed on, but a
     * change to it still triggers a recompute. This value caps the loss limit on text edit and
     * feeds the range update.
     */
    val combinedLimits: Flow<Double> = combine(
        appData.accountState.filterNotNull().map { it.demoBalance },
        appData.accountState.filterNotNull().map { it.realBalance },
        appData.tradingMode,
        appData.accountTypeState,
    ) { demoValue, realValue, mode, _ -> valueByAccount(demoValue, realValue, mode).value }.map { it.toDouble() }

    /**
     * The Mutable fields are public so that the collector classes given this view model can write
     * them, while the screen reads the read-only views.
     */
    val riskSettingsState = MutableStateFlow(RiskState())
    val riskSettings = riskSettingsState.asStateFlow()

    val lossLimitState = MutableStateFlow(EnabledCurrencyNumber())
    val lossLimit: StateFlow<EnabledCurrencyNumber> = lossLimitState.asStateFlow()

    val maxProfitState = MutableStateFlow(CurrencyNumber())
    val maxProfit: StateFlow<CurrencyNumber> = maxProfitState.asStateFlow()

    val profitLimitEnabledState = MutableStateFlow(RiskState())
    val profitLimitEnabled: StateFlow<RiskState> = profitLimitEnabledState.asStateFlow()

    val lossLimitV2State = MutableStateFlow(EnabledCurrencyNumber())
    val lossLimitV2: StateFlow<EnabledCurrencyNumber> = lossLimitV2State.asStateFlow()

    val profitLimitV2State = MutableStateFlow(CurrencyNumber())
    val profitLimitV2: StateFlow<CurrencyNumber> = profitLimitV2State.asStateFlow()

    /**
     * With the default MutableSharedFlow settings, an emit suspends until current subscribers take
     * the value, and the value is dropped if nobody is collecting.
     */
    val lossLimitEvents = MutableSharedFlow<SummaryType>()
    val lossLimitEventFlow = lossLimitEvents.asSharedFlow()

    private val maxProfitEvents = MutableSharedFlow<Unit>()
    val maxProfitEventFlow = maxProfitEvents.asSharedFlow()

    private val _profitLimitBlockedEvents = MutableSharedFlow<SignalsState>()
    val profitLimitBlockedFlow = _profitLimitBlockedEvents.asSharedFlow()

    val riskCheckEvents = MutableSharedFlow<SignalsState>()

    /**
     * Fixed for the lifetime of the view model; it is true only when variant 2 is returned.
     */
    private val lossLimitV2Enabled = experimentsProviderApi.variantOf() == 2

    override fun initialize() {
        launchScoped {
            // Each keyboard-visibility value passes through FilteringCollector into
            // ClearFlagCollector, both bound to this view model.
            events.keyboardVisibleFlow.
            collect(FilteringCollector(ClearFlagCollector(this@RobotRiskManagementViewModel)))
        }
        launchScoped {
            // RiskFlagsUpdate is the combine transform, so its result is ignored; the empty
            // collect only keeps the combine running so the transform sees every new pair of flags
            // and loading state.
            combine(
                prefs.riskFlagsFlow,
                appData.isLoading,
                RiskFlagsUpdate(this@RobotRiskManagementViewModel)).
            collect {}
        }
        launchScoped { prefs.riskFlagFlow.collect(RiskFlagCollector(this@RobotRiskManagementViewModel)) }
        launchScoped {
            // valueByAccount receives the first flow's latest value, then the second's, then the
            // trading mode.
            combineFlows(prefs.lossDurationFlow, prefs.lossDurationModeFlow).
            collect(DurationCollector(this@RobotRiskManagementViewModel))
        }
        launchScoped {
            combineFlows(prefs.secondaryDurationFlow, prefs.secondaryDurationModeFlow).
            collect(SecondaryDurationCollector(this@RobotRiskManagementViewModel))
        }
        launchScoped {
            combineFlows(appData.currencySignFlow, appData.currencyCodeFlow).
            collect(TextCollector(this@RobotRiskManagementViewModel))
        }
        launchScoped {
            // Reruns RangeUpdateSuspend whenever the balance cap or either loss-limit state
            // changes, including changes written by this view model's own collectors.
            combine(
                combinedLimits,
                lossLimit,
                lossLimitV2,
                RangeUpdateSuspend(this@RobotRiskManagementViewModel)
            ).
            collect {}
        }

        launchScoped {
            // In the v2 variant, the v2 enabled preference is reset to false every time initialize
            // runs.
            if (lossLimitV2Enabled)
                prefs.setLossLimitV2Enabled(false)
        }

        // The maximum profit can be set once the account is activated (its first deposit).
        launchScoped {
            // A null user state or a missing deposit gives lockFlag false.
            appData.serverUserState.collect { info -> profitLimitEnabledState.update { it.copy(lockFlag = info?.hasDeposit == true) } }
        }

        // These collectors are started last, so a dialog event emitted before they subscribe is
        // lost.
        viewModelScope.launch { riskCheckEvents.collect(UnlockDialogCollector2(this@RobotRiskManagementViewModel)) }
        viewModelScope.launch { _profitLimitBlockedEvents.collect(UnlockDialogCollector(this@RobotRiskManagementViewModel)) }
    }

    fun trackPlaceCall(eventPlaceCall: Int) {
        // The screen name is looked up from the numeric place code before the start callback runs.
        reporter.logEvent2(AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW, ScreenEvent(ScreenNameMapper.getScreenName(eventPlaceCall)))
        callbacks.start()
    }

    fun onLossLimitTextEdit(newValue: String, isFocused: Boolean) {
        // An empty field saves nothing, so clearing the text leaves the stored limit as it was.
        if (newValue.isEmpty()) return
        launchScoped {
            // The text goes through parseDoubleOrZero, then clampLimit, then floor. For example,
            // if clampLimit keeps it, "150.7" becomes 150.
            var limitedValue = parseAndClampLimit(newValue).toLong()

            // Suspends until a balance exists, then caps the limit at it: 150 with a balance of
            // 100 saves 100.
            if (limitedValue.toDouble() > combinedLimits.first()) limitedValue = combinedLimits.first().toLong()

            // the first two trading modes each store the limit under their own key
            when (appData.tradingMode.value.ordinal) {
                // A trading mode with any other ordinal matches no branch, so nothing is saved.
                0 -> prefs.saveLimit(prefs.keys.lossLimitDollarKey(), limitedValue)
                1 -> prefs.saveLimit(prefs.keys.lossLimitPercentKey(), limitedValue)
            }

            // Reported only when the experiment is on and the field has focus, so programmatic
            // text changes are not logged.
            if (tradingAmplitudeEventsLocalExperiment.isEnabled()
                && isFocused
            ) reporter.sendEvent(AnalyticsEvent.LOSS_LIMIT, LossLimitValue(limitedValue))
        }
    }

    fun onMaxProfitTextEdit(newValue: String) {
        if (newValue.isEmpty()) return
        launchScoped {
            // Unlike the loss limit, the value is not capped at the balance and no analytics event
            // is sent.
            val limitedValue = parseAndClampLimit(newValue).toLong()

            // the first two trading modes each store the limit under their own key
            when (appData.tradingMode.value.ordinal) {
                0 -> prefs.saveLimit(prefs.keys.maxProfitDollarKey(), limitedValue)
                1 -> prefs.saveLimit(prefs.keys.maxProfitPercentKey(), limitedValue)
            }
        }
    }

    fun showProfitLimitBlockedDialog() {
        // With the experiment on, the current signals state is sent to UnlockDialogCollector.
        // Otherwise the locked dialog is shown, and its action reports place code 22 through
        // trackPlaceCall.
        if (lossLimitLocalExperiment.isEnabled()) {
            launchScoped { _profitLimitBlockedEvents.emit(bottomSheetDialogsDataProvider.signalsState.value) }
        } else {
            dialogsProvider.show(ShowMaxProfitSettingLockedEvent() {
                trackPlaceCall(22)
            })
        }
    }

    /**
     * Returns valueByAccount's raw result, unlike combinedLimits, which unwraps .value. Account
     * type is listened to but not passed on.
     */
    private fun <T> combineFlows(
        flow1: Flow<T>,
        flow2: Flow<T>,
    ) = combine(
        flow1,
        flow2,
        appData.tradingMode,
        appData.accountTypeState,
    ) { demoValue, realValue, mode, _ -> valueByAccount(demoValue, realValue, mode) }

    /**
     * floor rounds toward negative infinity, so -0.5 would become -1.0 if clampLimit lets a
     * negative value through.
     */
    private fun parseAndClampLimit(newValue: String) =
        floor(robotTradingOptions.clampLimit(parseDoubleOrZero(newValue))).toDouble()

    // The names the risk screen (RiskManagementFragment) reads the state by.

    /** The loss limit's part is hidden in the loss-limit v2 experiment's variant 2. */
    @JvmField val hideLossLimit: Boolean = lossLimitV2Enabled

    /** The largest loss limit the account takes (its balance). */
    @JvmField val filtersFlow: Flow<Double> = combinedLimits

    /** The maximum profit's switch. */
    @JvmField val managementFlow: StateFlow<RiskState> = profitLimitEnabled

    /** The amount the robot stops at. */
    @JvmField val settingsFlow: StateFlow<CurrencyNumber> = maxProfit

    /** The maximum profit's field. */
    @JvmField val riskFlow: StateFlow<EnabledCurrencyNumber> = lossLimitV2

    /** The loss limit's switch. */
    @JvmField val limitFlow: StateFlow<RiskState> = riskSettings

    /** The room left under the loss limit. */
    @JvmField val maxProfitFlow: StateFlow<CurrencyNumber> = profitLimitV2

    /** The loss limit's field. */
    @JvmField val profitFlow: StateFlow<EnabledCurrencyNumber> = lossLimit

    /** Which field takes the keyboard. */
    @JvmField val riskEvents: Flow<SummaryType> = lossLimitEventFlow

    /** The maximum profit's switch was turned by the user. */
    fun onMaxProfitSwitchChanged(checked: Boolean) = launchScoped { prefs.setLossLimitV2Enabled(checked) }

    /** The loss limit's switch was turned by the user. */
    fun onLossLimitSwitchChanged(checked: Boolean) = launchScoped { prefs.setLossLimitEnabled(checked) }

    /** The maximum profit's field was tapped: it takes the keyboard, or the unlock dialog opens. */
    fun onMaxProfitClick() = launchScoped {
        // The emit suspends until the screen's collector takes PROFIT, so the launched coroutine
        // stays alive until then.
        if (profitLimitEnabledState.value.isActivated) lossLimitEvents.emit(SummaryType.PROFIT) else showProfitLimitBlockedDialog()
    }

    /** The loss limit's field was tapped. */
    fun onLossLimitClick() = launchScoped { lossLimitTextClick() }

    /** The locked loss limit was tapped: the unlock sheet opens. */
    fun onLossLimitBlockedClick() = launchScoped { showLossLimitBlockedDialog() }

}
