/*
 * Builds the state for a robot trading screen by turning robot, preference, account and chart
 * flows into flows ready for the UI, most of them routed through tutorialManager so tutorial data
 * can replace or merge with the live values. Several outputs are backed by mutable states that
 * only the collectors launched in onInit fill, so amount, investment info, amount input, the trial
 * flag and forwarded events stay at their defaults until onInit has run. The loss and profit limit
 * flows rely on byAccount to pick demo or real values. chartPosition is a synchronous snapshot
 * read from the chart bet state whenever it is called.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class TradingBotViewModel(
    val dialogsProvider: DialogsProvider,
    val callbacks: SessionController,
    val robotTrading: RobotTrading,
    val robotTradingOptions: RobotTradingOptions,
    val prefs: RobotPreferencesManager,
    val appData: AppDataRepository,
    val robotEvents: FlowStateHolder,
    val tutorialManager: RobotInAppTutorialManager,
    val reporter: Reporter,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val detailsOptionsDataProvider: BottomSheetDataProvider,
    val loadChartUseCase: LoadChartViewModel,
    val unlockIndicatorsBottomSheetDataProvider: ModelRegistry,
    val robotInvestmentImagesProvider: RobotInvestmentImagesProvider,
    currentIndicatorProvider: CurrentIndicatorProvider,
    strategiesProvider: StrategiesProvider,
    val currentChartPositionProvider: CurrentChartPositionProvider,
    val chartBetProvider: ChartBetProvider,
    loadChartHistoryUseCase: LoadChartHistoryUseCase,
    val cachedCandlesProvider: CachedCandlesProvider,
    tradingSignalsProvider: TradingSignalsProvider,
    val viewPagerBottomSheetDataProvider: ContainerSerializer
) : AbstractViewModel() {

    val chartBetStatus = chartBetProvider.betStatus
    val chartState = chartBetProvider.chartState

    /**
     * Started eagerly with Idle as the initial value, so the history is collected from
     * construction and never exposes an empty state.
     */
    val chartHistory = tutorialManager
        .replaceInTutorial(loadChartHistoryUseCase.history, tutorialManager.tutorialData.chartHistory)
        .toStateFlow(HistoryState.Idle, SharingStarted.Eagerly)

    /**
     * Starts false and becomes true only when the collector in onInit sees the DEMO account type.
     */
    val trialAccountState = MutableStateFlow(false)
    val isTrialAccount = trialAccountState.map { it }
    /**
     * Starts true and is cleared by the first robotState emission in onInit; showLoading is the
     * only way to set it back to true.
     */
    val loadingState = MutableStateFlow(true)
    val loading = loadingState.asStateFlow()

    val demoAccountTextState = MutableStateFlow(TextState(R.string.main_robot_demo_account_text, 2))
    val demoAccountText =
        tutorialManager.replaceInTutorial(demoAccountTextState, tutorialManager.tutorialData.demoAccountText)

    val tradeSettingsState = MutableStateFlow(TradeSettings())
    val tradeSettings = tradeSettingsState.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay and no buffer, so an event emitted while nobody
     * collects is lost, and with subscribers emit suspends until every one of them has received
     * it.
     */
    val events = MutableSharedFlow<Any>()
    val robotEventListener = events.asSharedFlow()

    val investmentInfoState = MutableStateFlow(InvestmentInfo())
    val investmentInfo =
        tutorialManager.replaceInTutorial(investmentInfoState, tutorialManager.tutorialData.investmentInfo)

    val arrowIconState = MutableStateFlow(R.drawable.ic_arrow_up)
    val arrowIcon = tutorialManager.replaceInTutorial(arrowIconState, tutorialManager.tutorialData.arrowIcon)

    val currentIndicator = tutorialManager.mergeWithTutorial(
        currentIndicatorProvider.indicator,
        tutorialManager.tutorialData.currentIndicator
    )

    val amountState = MutableStateFlow(MoneyAmount())
    /**
     * stateIn with an empty MoneyAmount means value is readable right away, before the
     * tutorial-aware flow has produced anything.
     */
    val amount = tutorialManager
        .replaceInTutorial(amountState, tutorialManager.tutorialData.amount)
        .stateIn(viewModelScope, SharingStarted.Eagerly, MoneyAmount())

    val isRobotActive = robotTrading.isActive

    /**
     * Written as a side effect inside the combine lambda, so it updates only while chartData is
     * being collected, and it is set even for values that distinctUntilChanged then drops as
     * duplicates.
     */
    var lastChartData: ChartData? = null

    /**
     * combine waits until all four sources have emitted at least once; after that, any change in
     * one of them rebuilds ChartData from the latest values.
     */
    val chartData = combine(
        robotTrading.selectedAsset,
        isRobotActive,
        tradeSettings,
        loadChartHistoryUseCase.history
    ) { asset, isActive, settings, history ->
        ChartData(asset, isActive, settings, history).also { lastChartData = it }
    }.distinctUntilChanged()

    val tutorialChartData = tutorialManager.mergeWithTutorial(chartData, tutorialManager.tutorialData.chartData)

    val amountInputState = MutableStateFlow(AmountInputState())
    val amountInput = tutorialManager
        .replaceInTutorial(amountInputState, tutorialManager.tutorialData.amountInput)
        .distinctUntilChanged()

    val _tradingLossLimit = combine(
        prefs.lossLimitEnabled,
        byAccount(prefs.lossLimitDemo, prefs.lossLimitReal),
        byAccount(appData.demoCurrency, appData.realCurrency)
    ) { enabled, limit, currency ->
        val textRes = if (enabled) R.string.on_text else R.string.off_text
        val iconRes = if (enabled) R.drawable.ic_loss_limit_on else R.drawable.ic_loss_limit_off
        // A null stored limit falls back to the default loss limit; for example, with nothing
        // saved for the active account, the default value is shown together with the active
        // currency.
        val limitAmount = limit.value()?.toDouble() ?: robotTradingOptions.defaults.lossLimit(null).toDouble()
        TradingLimitState(enabled, textRes, MoneyAmount(currency.value(), limitAmount), iconRes)
    }
    val tradingLossLimit = tutorialManager
        .mergeWithTutorial(_tradingLossLimit, tutorialManager.tutorialData.lossLimit)
        .distinctUntilChanged()

    val _tradingProfitLimit = combine(
        prefs.profitLimitEnabled,
        byAccount(prefs.profitLimitDemo, prefs.profitLimitReal),
        byAccount(appData.demoCurrency, appData.realCurrency),
        appData.profitLimitOptional
    ) { enabled, limit, currency, optional ->
        // The profit limit only counts as off when it is optional and switched off
        val isOn = !(!enabled && optional)
        val textRes = if (isOn) R.string.on_text else R.string.off_text
        val iconRes = if (isOn) R.drawable.ic_profit_limit_on else R.drawable.ic_profit_limit_off
        // Without a stored limit, the profit limit from the trading options is shown instead.
        val limitAmount = limit.value()?.toDouble() ?: robotTradingOptions.profitLimit().toDouble()
        TradingLimitState(isOn, textRes, MoneyAmount(currency.value(), limitAmount), iconRes)
    }
    val tradingProfitLimit =
        tutorialManager.mergeWithTutorial(_tradingProfitLimit, tutorialManager.tutorialData.profitLimit)

    val strategySelection = combine(prefs.strategySelection(), strategiesProvider.strategies) { selection, strategies ->
        selection to strategies
    }
    /**
     * Keeps only the selection, so a change to the strategy list alone does not re-emit once
     * distinctUntilChanged sees the same selection.
     */
    val selectedStrategy = strategySelection.map { (selection, _) -> selection }.distinctUntilChanged()
    val strategy = tutorialManager.mergeWithTutorial(selectedStrategy, tutorialManager.tutorialData.strategy)

    val isProfitLimitOptional = appData.profitLimitOptional.asStateFlow()
    val tradingSignals = tradingSignalsProvider.signals.asStateFlow()
    val showHints = prefs.showHints.toStateFlow(false)

    /**
     * Takes the first current account type; every type other than DEMO reads the real balance.
     */
    private suspend fun currentBalance(): Double =
        if (prefs.accountType().first() != AccountType.DEMO) {
            appData.balance.awaitValue().real
        } else {
            appData.balance.awaitValue().demo
        }

    private suspend fun refreshBalance() = appData.refreshBalance(false)

    override fun onInit() {
        loadChartUseCase.start()
        launchInViewModel {
            // Runs on a change to either balance or account type, but ignores the emitted item and
            // reads both again through currentBalance, so the amount always matches the active
            // account; the currency is left null.
            merge(appData.balance, prefs.accountType()).collect {
                amountState.value = MoneyAmount(null, currentBalance())
            }
        }
        launchInViewModel {
            prefs.accountType().collect { accountType ->
                trialAccountState.value = accountType == AccountType.DEMO
            }
        }
        launchInViewModel {
            // Each trade result triggers a balance refresh with false as its argument.
            robotTrading.tradeResults.collect {
                refreshBalance()
            }
        }
        launchInViewModel {
            // Any robot state, whatever its content, ends the initial loading.
            robotTrading.robotState.collect {
                loadingState.value = false
            }
        }
        launchInViewModel {
            // The lambda writes investmentInfoState as a side effect; the empty collect only keeps
            // the combine running.
            combine(robotTrading.tradeOptions, robotTrading.isActive, tradeSettings) { options, isActive, settings ->
                investmentInfoState.value = InvestmentInfo(options, isActive, settings)
            }.collect()
        }
        launchInViewModel {
            // Like the block above, this rebuilds the amount input from open trades, the active
            // flag and the chart position whenever one of them changes.
            combine(
                robotTrading.openTrades,
                isRobotActive,
                currentChartPositionProvider.position
            ) { trades, isActive, position ->
                amountInputState.value = AmountInputState(trades, isActive, position)
            }.collect()
        }
        launchInViewModel {
            // Because emit suspends until subscribers receive each event, a slow subscriber also
            // slows the reading of robotTrading.events.
            robotTrading.events.collect {
                events.emit(it)
            }
        }
    }

    /**
     * Yields the last bet position only while betting is enabled, not paused, and that position's
     * time is still later than the clock's now; a missing time counts as 0, which fails the check
     * for any positive now. tutorialManager then chooses between this result and the tutorial
     * position.
     */
    fun chartPosition(): ChartPosition? {
        val position = if (chartBetProvider.settings.isEnabled.value && !chartBetProvider.settings.isPaused.value) {
            if ((chartBetProvider.lastPosition.value?.time ?: 0L) > chartBetProvider.clock.now.value) {
                chartBetProvider.lastPosition.value
            } else {
                null
            }
        } else {
            null
        }
        return tutorialManager.choosePosition(position, tutorialManager.tutorialData.chartPosition.value)
    }

    // Picks the demo or the real value depending on the current account type
    fun <T> byAccount(demo: Flow<T>, real: Flow<T>): Flow<AccountValue<T>> =
        combine(demo, real, prefs.accountType(), appData.balance) { demoValue, realValue, accountType, _ ->
            AccountValue(if (accountType == AccountType.DEMO) demoValue else realValue)
        }

    /**
     * Puts the screen back into loading until the next robotState emission clears it.
     */
    fun showLoading() {
        loadingState.value = true
    }

    /**
     * Pausing closes the session controller passed in as callbacks.
     */
    fun onPause() {
        callbacks.close()
    }
}
