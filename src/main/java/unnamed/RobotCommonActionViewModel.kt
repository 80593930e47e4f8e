/*
 * Drives the robot's start/cancel button and the path that starts a trading run. After initialize
 * runs, two collectors write the same button state: the robot-running flow and the real-account
 * activation preferences, so the latest emission from either decides the button's text and color.
 * checkAndStartTrading either starts trading at once or emits WarningDialogParams on
 * confirmEventsFlow, whose callbacks later call startTrading or clear processing. startTrading
 * fills shared RobotTrading state and launches the run job in the strategy cache's scope.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AccountSelectionEnabled as AccountSelectionEnabledProvider
import unnamed.ActionState as CommonActionBtnModel
import unnamed.RobotCallback as PlatformCallback
import unnamed.RobotRealAccountActivation as RobotRealAccountActivationProvider
import unnamed.WarningDialogParams as StartTradingParams

class RobotCommonActionViewModel(
    private val robotTrading: RobotTrading,
    private val tradingOptions: RobotTradingOptions,
    private val appData: AppDataRepository,
    val prefs: RobotPreferencesManager,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    val reporter: Reporter,
    val callback: PlatformCallback,
    private val robotRealAccountActivationProvider: RobotRealAccountActivationProvider,
    private val accountSelectionEnabledProvider: AccountSelectionEnabledProvider,
    private val strategiesProvider: StrategiesProvider,
    private val currentIndicatorProvider: CurrentIndicatorProvider,
) : StateInViewModel() {

    val indicatorState = robotTrading.robotRunningFlow
    /**
     * Holds the idle look (start text, primary color) until the collectors in initialize emit.
     */
    private val startTradingButton = MutableStateFlow(
        CommonActionBtnModel(
            textResId = R.string.start_trading,
            color = R.color.primary
        )
    )

    val buttonState = startTradingButton.asStateFlow()

    /**
     * Has no replay, so a confirmation emitted while nothing collects confirmEventsFlow is
     * dropped. While collectors exist, emit suspends until each has received it.
     */
    private val confirmEvents = MutableSharedFlow<StartTradingParams>()

    val confirmEventsFlow = confirmEvents.asSharedFlow()

    override fun initialize() {
        launchInScope(this) {
            robotTrading
                .robotRunningFlow
                .collect {
                    // true gives the cancel text in the danger color, false gives the start look.
                    startTradingButton.value = if (it) {
                        CommonActionBtnModel(
                            textResId = R.string.cancel_trading,
                            color = R.color.danger,
                        )
                    } else {
                        CommonActionBtnModel(
                            textResId = R.string.start_trading,
                            color = R.color.primary,
                        )
                    }
                }
        }

        launchInScope(this) {
            robotRealAccountActivationProvider
                .preferences
                .collect {
                    // Resets to the start look whenever no account is selected, even while the
                    // robot runs. The running collector only sets it back on its next emission.
                    if (!it.accountSelected) {
                        startTradingButton.value = CommonActionBtnModel(
                            textResId = R.string.start_trading,
                            color = R.color.primary
                        )
                    }
                }
        }
    }

    /**
     * Writes the shared isProcessing state; setLoading forwards here too.
     */
    fun setProcessing(value: Boolean){
        accountSelectionEnabledProvider.isProcessing.value=value
    }
    fun startTrading() {
        launchInScope(this) {
            val isLoading = appData.isLoading.value

            // Nothing changes if a job is already stored, there is no current asset option, or the
            // balance flow's value is true.
            val shouldQuit = (robotTrading.robotJob != null) ||
                    (robotTrading.robotTradingOptions.currentState.value == null) ||
                    robotTrading.currentBalanceFlow.value

            if (shouldQuit) {
                return@launchInScope
            }

            // Copies the app's account type into the robot's own state at start.
            robotTrading.accountTypeState.value = robotTrading.appData.accountType.value
            robotTrading.robotRunningState.value = true
            // Auto-selection state is reset to -1 on every start.
            robotTrading.autoSelectionState.value = -1
            // Each limit is null when the config item is not a ConfigItem or its field is null.
            robotTrading.maxProfitLimit = (robotTrading.appData.configItem.value as? ConfigItem)?.maxProfit?.toDouble()
            robotTrading.maxLossLimit = (robotTrading.appData.configItem.value as? ConfigItem)?.maxLoss?.toDouble()
            // No job is started when the strategy cache has no scope
            robotTrading.robotJob = robotTrading.tradingStrategyCache.scope()?.launch(Dispatchers.Default) {
                // Runs on Dispatchers.Default. The stored job makes any later startTrading quit
                // while robotJob stays non-null.
                robotTrading.calculateRobotRun()
            }
        }
    }

    /**
     * The checks run in order: canTrade, then demo mode (screen state other than REAL), then
     * trading locked. Each one that passes starts trading at once with processing set true.
     * Otherwise the confirmation path runs, and it also sets processing true.
     */
    suspend fun checkAndStartTrading() {
        val isLoading = appData.isLoading.value
        val canTradeContinue = robotTrading.trader.canTrade(isLoading)

        if (canTradeContinue) {
            startTrading()
            setProcessing(true)
            return
        }

        val isDemoMode = prefs.screenStateFlow().first() != ScreenState.REAL
        if (isDemoMode) {
            startTrading()
            setProcessing(true)
            return
        }

        val shouldAvoidOrderConfirmLogic = prefs.isTradingLocked.first()
        if (shouldAvoidOrderConfirmLogic) {
            startTrading()
            setProcessing(true)
            return
        }

        val params = createStartTradingParams()
        // No event is emitted when no strategy matches, but the analytics event is still logged
        // and processing is still set.
        if (params != null) {
            confirmEvents.emit(params)
        }

        reporter.logEvent(AnalyticsEvent.SHOW_DEAL_CONFIRM, null)
        setProcessing(true)
    }

    private suspend fun createStartTradingParams(): StartTradingParams? {
        // The dialog is built only when a strategy matching the preferred type exists.
        val strategy = setupStrategy() ?: return null
        return StartTradingParams(
            titleIconId = setupTitleIconId(),
            titleIconUrl = setupTitleIconUrl(),
            titleTextId = setupTitleTextId(),
            titleTextStr = setupTitleTextStr(),
            titleTextPercents = setupTitleTextPercents(),
            amount = setupAmount(),
            duration = prefs.durationFlow.first().inWholeSeconds,
            strategy = strategy,
            indicator = currentIndicatorProvider.indicatorFlow.first(),
            {
                // The lambdas are passed by position: confirm starts trading, dismiss clears
                // processing, and the switch toggle launches the checked-change coroutine.
                startTrading()
            },
            {
                setProcessing(false)
            },
            { checked ->
                launchInScope(this) { SwitchCheckedChangedCoroutine(this@RobotCommonActionViewModel, checked) }
            },
        )
    }

    private suspend fun setupAmount(): String {
        val amount = robotTrading.startAmountProvider.amount()
        val currencyCode = appData.getCurrencyCode(false)

        val formatter: DecimalFormat

        val numberFormat = try {
            if (currencyCode == "DEMO") {
                formatter = NumberFormat.getCurrencyInstance() as DecimalFormat
                val symbols = DecimalFormatSymbols.getInstance()
                symbols.currencySymbol = "\u0110"
                formatter.decimalFormatSymbols = symbols
                formatter
            } else {
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.currency = Currency.getInstance(currencyCode)
                formatter
            }
        } catch (e: IllegalArgumentException) {
            val formatString = DecimalFormat("###,###,##0").format(amount)
            val strValueWithTotal = formatString + " " + currencyCode.uppercase(Locale.ROOT)
            return "\u202A${arabicToLatinDigits(strValueWithTotal)}"
        }

        // Rounds away the fraction, e.g. 12.7 formats as 13.
        numberFormat.maximumFractionDigits = 0
        val strValueWithTotal = numberFormat.format(amount)
        return "\u202A${arabicToLatinDigits(strValueWithTotal)}"
    }

    /**
     * Returns the first strategy whose modelStrategy equals the preferred type, or null for an
     * empty or unmatched list. The preference flow is read again for each element checked.
     */
    private suspend fun setupStrategy(): TradingStrategyUi? {
        return strategiesProvider
            .strategiesStateFlow
            .value
            .firstOrNull {
                it.modelStrategy == prefs.strategyTypeFlow().first()
            }
    }

    /**
     * The icon and the text are set only when auto-selection is off, and both are null when it is
     * on.
     */
    private suspend fun setupTitleIconId(): Int? {
        return if (!prefs.isAutoSelectionEnabled.first()) {
            R.drawable.ic_auto_selection_bet_confirmed
        } else {
            null
        }
    }

    private suspend fun setupTitleTextId(): Int? {
        return if (!prefs.isAutoSelectionEnabled.first()) {
            R.string.auto_selection_asset_text
        } else {
            null
        }
    }

    private suspend fun setupTitleTextPercents(): String? {
        // Null when there is no current asset. When the current bet duration selection is binary,
        // the binary percent text is used. Missing percent text becomes an empty string.
        val currentAsset = tradingOptions.currentState.first() ?: return null
        val binaryAsset = timeSelectionsProvider.getCurrentBetDurationSelection().isBinary
        val percents = if (binaryAsset) {
            currentAsset.getBinaryPercentsText()
        } else {
            currentAsset.getPercentsText()
        }

        return percents ?: ""
    }

    /**
     * Each of these reads the current asset again and yields null when none is set.
     */
    private suspend fun setupTitleIconUrl(): String? = tradingOptions.currentState.first()?.imageUrl

    private suspend fun setupTitleTextStr(): String? = tradingOptions.currentState.first()?.title

    /** The repository the action button reads the account from. */
    val repository: AppDataRepository get() = appData

    fun setLoading(value: Boolean) = setProcessing(value)

    /** Starts the robot, asking for confirmation first where checkAndStartTrading needs it. */
    fun startTradingFlow() {
        // Launched in the view model's scope, so callers need not suspend.
        launchInScope(this) {
            checkAndStartTrading()
        }
    }

}
