package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import unnamed.RobotCommonCallbacks as CompletionListener2

/**
 * Shared ViewModel of the robot screens.
 *
 * Keeps the visibility state of the screen parts for the current account mode and
 * binds robot trading to this ViewModel's scope in [initialize].
 */
class RobotCommonViewModel(
    private val appData: AppData,
    private val assetsProvider: TradingAssetsProvider,
    private val logoutManager: LogoutManager,
    private val robotTradingOptions: RobotTradingOptions,
    private val robotTrading: RobotTrading,
    /** Manages in-app tutorials and exposes visibility Flows. */
    tutorialManager: RobotInAppTutorialManager,
    private val robotRealAccountActivationProvider: RobotRealAccountActivation,
    /** Provides a switch to enable account change. */
    private val accountSelectionEnabledProvider: AccountSelectionEnabled,
    /** Callbacks used to show the agreement dialog. */
    private val robotCommonCallbacks: CompletionListener2,
    val deeplinkManager: DeeplinkManager,
) : StateInViewModel() {

    /**
     * Starts false, like the other mode-3-only flags. Until the first mode is applied, the screen
     * shows the defaults declared here, not those of any single mode.
     */
    private val _isTradingFlowBoard = MutableStateFlow(false)

    val tradingActiveFlow = tutorialManager.selectSharedFlow(_isTradingFlowBoard, tutorialManager.commonPart.tradingActiveStep)

    private val _realAccountSelected = MutableStateFlow(true)

    val realAccountSelectedFlow = tutorialManager.selectSharedFlow(_realAccountSelected, tutorialManager.commonPart.realAccountStep)

    private val _demoSelected = MutableStateFlow(true)

    val demoSelectedFlow = tutorialManager.selectSharedFlow(_demoSelected, tutorialManager.commonPart.demoStep)

    private val _optionOneSelected = MutableStateFlow(true)

    val optionOneFlow = tutorialManager.selectSharedFlow(_optionOneSelected, tutorialManager.commonPart.optionOneStep)

    private val _optionTwoSelected = MutableStateFlow(true)

    val optionTwoFlow = tutorialManager.selectSharedFlow(_optionTwoSelected, tutorialManager.commonPart.optionTwoStep)

    private val _optionThreeState = MutableStateFlow(true)

    /** Option #3 selection state. */
    val optionThreeFlow = _optionThreeState.asStateFlow()

    private val _optionFourSelected = MutableStateFlow(true)

    val optionFourFlow = tutorialManager.selectSharedFlow(_optionFourSelected, tutorialManager.commonPart.optionFourStep)

    private val _optionFiveSelected = MutableStateFlow(true)

    /** Option #5 selection state. */
    val optionFiveFlow = tutorialManager.selectSharedFlow(_optionFiveSelected, tutorialManager.commonPart.optionFiveStep)

    private val _optionSixSelected = MutableStateFlow(true)

    /** Option #6 showcase state with tutorial applied. */
    val optionSixFlow = tutorialManager.selectSharedFlow(_optionSixSelected, tutorialManager.commonPart.optionSixStep)

    private val _optionSevenState = MutableStateFlow<Boolean?>(null)

    /**
     * The initial value is null, so collectors can tell that no value has arrived yet. Sharing
     * starts at the first subscriber and never stops.
     */
    val optionSevenFlow = stateIn(
        tutorialManager.selectSharedFlow(_optionSevenState, tutorialManager.commonPart.optionSevenStep),
        null,
        SharingStarted.Lazily,
    )

    private val _optionEightState = MutableStateFlow(true)

    private val _optionNineSelected = MutableStateFlow(false)

    val optionNineFlow = _optionNineSelected.asStateFlow()

    private val _optionTenSelected = MutableStateFlow(true)

    val optionTenFlow = _optionTenSelected.asStateFlow()

    private val _optionElevenSelected = MutableStateFlow(true)

    val optionElevenFlow = _optionElevenSelected.asStateFlow()

    private val _optionTwelveSelected = MutableStateFlow(true)

    /** Provides read-only access to option #12 state. */
    val optionTwelveFlow = _optionTwelveSelected.asStateFlow()

    private val _optionThirteenSelected = MutableStateFlow(false)

    /** Option #13 read-only API. */
    val optionThirteenFlow = _optionThirteenSelected.asStateFlow()

    private val _optionFourteenSelected = MutableStateFlow(true)

    /** Option #14 publisher. Provides the current selection. */
    val optionFourteenFlow = _optionFourteenSelected.asStateFlow()

    private val _optionFifteenSelected = MutableStateFlow(false)

    val optionFifteenFlow = _optionFifteenSelected.asStateFlow()

    private val _optionSixteenSelected = MutableStateFlow(false)

    val optionSixteenFlow = _optionSixteenSelected.asStateFlow()

    /** Emits only the `true` values of the robot trading state. */
    val filteredDemoFlow = robotTrading.currentBalanceFlow
        .filter { it }

    val tutorialEvents = tutorialManager.tutorialEnabled

    /**
     * Applies mode-specific visibility decisions.
     * Modes: 1 - demo account, 2 - real account, 3 - robot trading is active.
     */
    private fun applyModeVisibility(mode: Int) {
        // Each mode yields its own set of flags. For example, mode 2 leaves only the real-account,
        // #6, #10, #14, #15 and #16 flags true. Any value other than 1, 2 or 3 makes every "== n"
        // flag false and every "!= 3" flag true.
        _realAccountSelected.value = (mode != 3)
        _optionSixSelected.value = (mode != 3)
        _optionFiveSelected.value = (mode == 1)
        _demoSelected.value = (mode == 1)
        _optionFourSelected.value = (mode == 1)
        _isTradingFlowBoard.value = (mode == 3)
        _optionOneSelected.value = (mode == 1)
        _optionTwoSelected.value = (mode == 1)
        _optionNineSelected.value = (mode == 3)
        _optionTenSelected.value = (mode != 3)
        _optionElevenSelected.value = (mode == 1)
        _optionTwelveSelected.value = (mode == 1)
        _optionThirteenSelected.value = (mode == 3)
        _optionFourteenSelected.value = (mode != 3)
        _optionFifteenSelected.value = (mode == 2)
        _optionSixteenSelected.value = (mode == 2)
    }

    /** Starts long-running activities after configuration. */
    override fun initialize() {
        launchInScope {
            // Assets are initialised before waiting for readiness. Trading and its options are
            // bound only once appData is ready.
            assetsProvider.init()

            awaitReady(appData.readyState)

            robotTrading.bind { viewModelScope }

            robotTradingOptions.bind { viewModelScope }

            // On logout the robot falls back to the demo account.
            logoutManager.pendingJobs.add {
                robotTrading.isTradingFlag = true
                assetsProvider.reset()
                robotRealAccountActivationProvider.selectedMode.value = TradingMode.DEMO
                // Visibility is set to demo right away instead of waiting for the combined flow to
                // emit.
                applyModeVisibility(1)
            }
        }

        // Updates the visibility state from the trading state and the account mode.
        launchInScope {
            // Runs only after both flows have emitted once, then again on every emission of either
            // one. The empty collect keeps it running, and all the work happens inside the
            // transform.
            combine(robotTrading.currentBalanceFlow, robotRealAccountActivationProvider.flow) { isTrading, mode ->
                val account = appData.currentAccount.value
                // A missing or invalid account skips the refresh, but visibility is still applied.
                if (account != null && isValidAccount(account)) {
                    robotTrading.refresh()
                }
                // An active trading state takes priority over the account mode, so trading on a
                // real account still gives mode 3.
                val visibilityMode = if (isTrading) {
                    3
                } else if (mode == TradingMode.REAL) {
                    2
                } else {
                    1
                }
                applyModeVisibility(visibilityMode)
            }.collect()
        }

        // Switches to the demo account and enables account selection on each signal.
        launchInScope {
            appData.refreshSignal
                .filter { it }
                .collect {
                    robotRealAccountActivationProvider.selectedMode.value = TradingMode.DEMO
                    setAccountSelectionEnabled(true)
                }
        }
    }

    /** Explicitly enables or disables account selection after initialization. */
    fun setAccountSelectionEnabled(value: Boolean) {
        accountSelectionEnabledProvider.enabled.value = value
    }

    suspend fun shouldShowAgreementDialog(): Boolean {
        // Suspends until the preference emits. Returns true when the agreement has not been
        // accepted.
        return !appData.robotPreferences.agreementAccepted.first()
    }

    suspend fun showAgreementDialog() {
        if (shouldShowAgreementDialog()) {
            robotCommonCallbacks.showAgreement()
        }
    }

    /**
     * The robot screen was opened: the agreement is asked for when it was not accepted yet, and
     * deeplinks waiting for the screen may run.
     */
    suspend fun onScreenOpened() {
        showAgreementDialog()
        onReadyForNavigatingAway()
    }

    // Which of the robot screen's parts show (RobotCommonFragment), by the account mode: the
    // settings parts for the demo account (mode 1), the activation part for a real account that
    // is not activated (mode 2), the current investment while the robot trades (mode 3).
    val investmentPartVisible get() = tradingActiveFlow
    val dividerInvestmentAccountVisible get() = optionNineFlow
    val accountSelectionPartVisible get() = realAccountSelectedFlow
    val dividerAccountOptionsVisible get() = optionSixFlow
    val optionsPartVisible get() = demoSelectedFlow
    val assetsPartVisible get() = optionOneFlow
    val indicatorPartVisible get() = optionTwoFlow
    val strategiesPartVisible get() = optionFourFlow
    val dividerStrategiesRiskManagementVisible get() = optionFiveFlow
    val riskManagementPartVisible get() = optionElevenFlow
    val dividerRiskManagementFooterVisible get() = optionTwelveFlow
    val startBtnVisible get() = optionThreeFlow
    val realAccountActivationPartVisible get() = optionFifteenFlow
    val dividerRealAccountActivationVisible get() = optionSixteenFlow
    val footerPartVisible get() = optionTenFlow
    val dividerUnderFooterVisible get() = optionFourteenFlow
    val dividerUnderFooterBigVisible get() = optionThirteenFlow

}
