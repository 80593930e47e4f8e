/*
 * Runs an automated trading robot on top of an AbstractTrader. It exposes the robot's running,
 * in-progress, auto-selection and account-type state as flows, and it starts, feeds and stops the
 * trader's trading loop. prepareRobot resets the in-progress flag and launches processTrade
 * through showRobotTrading, which first waits for the trader to report ready. processTrade gathers
 * the pair's strategy, the start amount, auto selection and the direction calculator, and hands
 * them to the trader. Events from the trader's channel are collected in the application scope for
 * the object's whole life. stopRobot is the teardown shared by user, profit and
 * unsupported-indicator stops, and the money helpers format the amounts shown in those stops'
 * dialogs.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RobotTrading(
    val appData: AppData,
    val events: Events,
    private val prefs: RobotPreferencesManager,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val trader: AbstractTrader<*>,
    private val notificationController: TradingNotificationController,
    val robotTradingOptions: RobotTradingOptions,
    val dialogsProvider: DialogsProvider,
    val callbacks: RobotTradingCallbacks,
    val reporter: Reporter,
    robotTradingReporterFactory: RobotTradingReporterFactory,
    private val currentIndicatorProvider: CurrentIndicatorProvider,
    private val multipleStopChecker: MultipleStopChecker,
    private val currentStartAmountProvider: StartAmountProvider,
    private val currentStrategyProvider: CurrentStrategyProvider,
    private val directionCalculatorProvider: DirectionCalculatorProvider
) {
    /**
     * prepareRobot sets this to the job launched by showRobotTrading, and stopRobot cancels both
     * jobs and sets them back to null.
     */
    var robotJob: Job? = null
    var tradingJob: Job? = null

    // Supplies the scope in which the robot runs; null while no scope is attached
    var scopeProvider: () -> CoroutineScope? = { null }

    val currentBalanceFlow = trader.isRunning

    /**
     * Within this class both limits are only passed, null included, to the stop report in
     * onStopRobot.
     */
    var maxProfitLimit: Double? = null
    var maxLossLimit: Double? = null

    val robotRunningState = MutableStateFlow(false)
    val robotRunningFlow = robotRunningState.asStateFlow()

    val autoSelectionState = MutableStateFlow(-1)
    val autoSelectionFlow = autoSelectionState.asStateFlow()

    val tradingInProgressState = MutableStateFlow(false)
    val tradingInProgressFlow = tradingInProgressState.asStateFlow()

    /**
     * Starts as DEMO. processTrade passes this value to the trader, while currentMaxProfit reads
     * the account type from prefs instead, so the two can differ.
     */
    val accountTypeState = MutableStateFlow(TradingMode.DEMO)
    val accountTypeFlow = accountTypeState.asStateFlow()

    val robotStateReporter = robotTradingReporterFactory.robotStateReporter

    val tradeExecutor = trader.tradeExecutor
    val tradeChannel = trader.tradeChannel
    val balanceRequestFlow = trader.balanceRequestFlow
    val maxProfitFlow = trader.maxProfitFlow
    val tradingSettings = prefs.tradingSettings

    /**
     * Copied from the trader at construction and read from it again by prepareRobot before each
     * launch.
     */
    var maxTradeCount: Int = trader.maxTradeCount

    /**
     * The user is marked as having seen the robot first. The call then suspends until readyFlow
     * emits true, and only then launches processTrade on Dispatchers.Default. It returns null
     * without launching when no scope is attached.
     */
    suspend fun showRobotTrading(): Job? {
        markSeenByUser()
        trader.readyFlow.first { it }
        return scopeProvider()?.launch(Dispatchers.Default) { processTrade(this@RobotTrading) }
    }

    init {
        // The robot runs in the application's scope, so it keeps trading when the screens close.
        scopeProvider = { AppScope }
        // The trader's events (its stops, limits, errors and results) are handled as they come.
        AppScope.launch { tradeChannel.collect(TradingEventCollector(this@RobotTrading, BooleanHolder())) }
    }

    /** Suspends until the bet's timer has started; returns its first count. */
    suspend fun waitForTimerStarted(): Int = trader.counterFlow.first(WaitForTimerStarted(null) as suspend (Int) -> Boolean)

    val startAmountProvider: StartAmountProvider get() = currentStartAmountProvider

    /** What the robot's jobs are launched from (see scope()). */
    val tradingStrategyCache: RobotTrading get() = this

    /** The scope the robot runs in, or null while none is attached. */
    fun scope(): CoroutineScope? = scopeProvider()

    fun getScope(): CoroutineScope? = scope()

    /** Whether the trader has a bet open. */
    val isActive = trader.isActive

    suspend fun calculateRobotRun() = StartTradingCoroutine(this).run()

    suspend fun processTrade() = processTrade(this)

    suspend fun checkSelectedAccount() = checkSelectedAccount(this)

    suspend fun setTradingEnabled(enabled: Boolean): Nothing = setTradingEnabled(this, enabled)

    suspend fun prepareRobot() = prepareRobot(this)

    suspend fun reportProfitEarned(record: BetLatencyRecord) = reportProfitEarned(this, record)

    suspend fun handleUnsupportedIndicator() = onTradingStoppedPairIsNotSupportedByIndicator(this)

    /** The scale of the amounts: the current asset's minimum bet. */
    suspend fun loadTradeState(): Double = currentMultiplier()

    /**
     * Sets the registered flag, which stopRobot clears again, and adds a seen entry for the
     * trader's current mode. The new entry is assigned as a new value rather than added in place,
     * so collectors of seenByUser are notified.
     */
    fun markSeenByUser() {
        events.registeredFlag.value = true
        events.seenByUser.value = events.seenByUser.value + SeenItem(trader.tradingMode)
    }

    /**
     * Returns without showing anything when no scope is attached. With demoFlag off, it shows the
     * earned dialog with the profit prefixed by "+ " and the options' max profit truncated to
     * whole units, so 250.9 shows as 250; closing that dialog goes to
     * callbacks.onProfitEarnedClosed. With demoFlag on, it shows the limit dialog against the cap
     * from currentMaxProfit.
     */
    private suspend fun onMaxProfitEarned(profit: Double) {
        val scope = scopeProvider() ?: return
        val profitValue = profit.toMoneyRepresentationWithCurrencySign()
        if (!appData.demoFlag.value) {
            val earnedValue = robotTradingOptions.maxProfit().toInt().toLong().toMoneyRepresentationWithCurrencySign()
            dialogsProvider.show(ProfitEarnedEvent(scope, "+ $profitValue", earnedValue) { callbacks.onProfitEarnedClosed() })
            return
        }
        val stopValue = currentMaxProfit().toMoneyRepresentationWithCurrencySign()
        dialogsProvider.show(ProfitLimitEvent(profitValue, stopValue))
    }

    // Falls back to the config's demo earn cap times the multiplier when no limit is stored
    private suspend fun currentMaxProfit(): Long {
        // Any non-DEMO account type reads maxProfitReal and DEMO reads maxProfitDemo; a stored
        // value always wins over the computed default.
        val storedMaxProfit = if (prefs.accountType().first() != TradingMode.DEMO) {
            prefs.maxProfitReal.first()
        } else {
            prefs.maxProfitDemo.first()
        }
        if (storedMaxProfit != null) return storedMaxProfit
        val baseAmount = appData.earnLimits.first().maxEarnDemo.toLong()
        // Example: maxEarnDemo 100 and a multiplier of 2.5 give 100 * 2 = 200, because the
        // multiplier is truncated to a Long before multiplying.
        return baseAmount * currentMultiplier().toLong()
    }

    private suspend fun currentMultiplier(mode: TradingMode = appData.accountType.value) = trader.multiplier()

    /**
     * Auto selection is on exactly when manual selection is off in prefs.
     */
    private suspend fun currentAutoSelection(): Boolean = !prefs.manualSelection.first()

    /**
     * stopRobot(true) runs first, so notifications are cleared and both jobs are cancelled before
     * the stop is reported with the account type and the profit and loss limits.
     */
    suspend fun onStopRobot() {
        stopRobot(true)
        val stateReporter = robotStateReporter
        val accountType = appData.accountType.value
        val maxProfit = maxProfitLimit
        val maxLoss = maxLossLimit
        val baseAmount = appData.earnLimits.first().maxEarnDemo.toLong()
        // The reported start amount is the multiplier times the config's demo earn cap.
        stateReporter.onStop(accountType, maxProfit, maxLoss, currentMultiplier().toLong() * baseAmount)
    }

    /**
     * Maps the two known trader error codes to string resources; any other code, or null, gives
     * null.
     */
    fun errorMessageResId(error: String?): Int? {
        return when (error) {
            "ERROR_INACTIVE_ASSET" -> R.string.error_inactive_asset
            "ERROR_EXPIRATION_INVALID" -> R.string.error_expiration_invalid
            else -> null
        }
    }

    companion object {
        /**
         * Adds the current account id to the seen set in prefs. It does nothing when no account is
         * loaded or when the id is already in the set.
         */
        suspend fun checkSelectedAccount(robot: RobotTrading) {
            val currentId = robot.appData.accountState.value?.id?.toString()
            val commonSet = robot.prefs.loadedSet.first()
            if (currentId != null && currentId !in commonSet) robot.prefs.addSeenAccount(currentId)
        }

        /**
         * Never returns: collecting loadingFlow suspends until the calling coroutine is cancelled.
         * When enabling, the notification is shown and every loading value, the first one
         * included, is copied into tradingInProgressState. When disabling, the first value
         * collected is dropped, so only later changes are copied.
         */
        suspend fun setTradingEnabled(robot: RobotTrading, enabled: Boolean): Nothing {
            if (enabled) robot.notificationController.show()
            var skipNext = !enabled
            robot.trader.loadingFlow.collect { loading ->
                if (skipNext) {
                    skipNext = false
                } else {
                    robot.tradingInProgressState.value = loading
                }
            }
        }

        /**
         * Reports the earned-dialog screen event, then shows the profit dialog, then stops the
         * robot without clearing notifications.
         */
        suspend fun reportProfitEarned(robot: RobotTrading, record: BetLatencyRecord) {
            val screen = (robot.events.currentFragmentState.value as? BaseFragment)?.screenName ?: ""
            // The screen name comes from the current fragment and is empty when that fragment is
            // not a BaseFragment. The Platform screen gets its own label while platformFlag is
            // set, and any screen is reported as "Background" while the app is not visible.
            val openedScreen = if (robot.events.platformFlag.value && screen == "Platform") "IQ_Opened" else screen
            reportScreenEvent(
                if (!robot.events.visibleFlag.value) "Background" else openedScreen,
                robot.reporter,
                AnalyticsEvent.YOU_HAVE_EARNED_SHOW
            )
            robot.onMaxProfitEarned(record.profit)
            robot.stopRobot(false)
        }

        /**
         * Clears the in-progress flag and refreshes maxTradeCount before launching. The job stored
         * here is the one stopRobot later cancels.
         */
        suspend fun prepareRobot(robot: RobotTrading) {
            robot.tradingInProgressState.value = false
            robot.maxTradeCount = robot.trader.maxTradeCount
            robot.robotJob = robot.showRobotTrading()
        }

        /**
         * With no selected pair this returns without starting or stopping anything. If the
         * strategy lookup throws IllegalStateException, the robot is stopped without clearing
         * notifications. The other inputs are read once here and passed to the trader as
         * arguments.
         */
        suspend fun processTrade(robot: RobotTrading) {
            val strategy = try {
                val pair = robot.robotTradingOptions.selectedPair.value ?: return
                robot.currentStrategyProvider.requireCurrentStrategy(pair)
            } catch (e: IllegalStateException) {
                robot.stopRobot(false)
                return
            }
            val trader = robot.trader
            val accountType = robot.accountTypeFlow.value
            val stopChecker = robot.multipleStopChecker
            val autoSelection = robot.currentAutoSelection()
            val startAmount = robot.currentStartAmountProvider.startAmount().toInt()
            val directionCalculator = robot.directionCalculatorProvider.getCurrentDirectionCalculator()
            trader.processTrade(accountType, stopChecker, autoSelection, startAmount, strategy, directionCalculator)
        }

        /**
         * Shows a dialog naming the selected pair (empty when there is none) and the current
         * indicator. Its two actions either ask callbacks to change the indicator or save
         * "close_price" as the indicator. stopRobot follows the show call rather than waiting for
         * either action.
         */
        suspend fun onTradingStoppedPairIsNotSupportedByIndicator(robot: RobotTrading) {
            val dialogs = robot.dialogsProvider
            val pairName = robot.robotTradingOptions.selectedPair.value?.name ?: ""
            val indicatorName = robot.currentIndicatorProvider.indicatorFlow.first().name
            dialogs.show(
                PairNotSupportedEvent(
                    pairName,
                    indicatorName,
                    { robot.callbacks.onChangeIndicator() },
                    { robot.prefs.saveIndicator("close_price") }
                )
            )
            robot.stopRobot(false)
        }
    }

    /**
     * Marks the robot stopped, stops the trader, clears the registered flag and cancels robotJob.
     * Notifications are cleared only when isReport is true. A second call finds both jobs null and
     * cancels nothing.
     */
    fun stopRobot(isReport: Boolean) {
        robotRunningState.value = false
        trader.stop()
        events.registeredFlag.value = false
        robotJob?.cancel()
        robotJob = null
        if (isReport) {
            notificationController.clear()
            notificationController.notificationManager.clear()
        }
        // The field is cleared before cancelling, so code that reads tradingJob during the
        // cancellation sees null.
        val job = tradingJob
        tradingJob = null
        job?.cancel()
    }

    /**
     * The DEMO code gets a currency format with a custom symbol. Other codes go through
     * Currency.getInstance, which throws IllegalArgumentException for a code it does not know; the
     * catch then uses a two-decimal pattern followed by the uppercased code. The U+202A
     * left-to-right embedding prefix keeps the amount's order inside right-to-left text.
     */
    private suspend fun Double.toMoneyRepresentationWithCurrencySign(): String {
        val code = appData.currencyCode(false)
        try {
            val format: NumberFormat =
                if (code == "DEMO") {
                    val instance = NumberFormat.getCurrencyInstance()
                    val dfs = DecimalFormatSymbols.getInstance()
                    dfs.setCurrencySymbol("Đ")
                    (instance as DecimalFormat).setDecimalFormatSymbols(dfs)
                    instance
                } else {
                    NumberFormat.getCurrencyInstance().apply {
                        this.currency = Currency.getInstance(code)
                    }
                }
            return "\u202A" + normalizeMoneyText(format.format(this@toMoneyRepresentationWithCurrencySign))
        } catch (e: IllegalArgumentException) {
            // Example: 1234.5 with code "xyz" becomes "1,234.50 XYZ" under an English default
            // locale, before normalizeMoneyText runs.
            return "\u202A" + normalizeMoneyText(
                DecimalFormat("###,###,##0.00").format(this)
                    .plus(" $code".uppercase())
            )
        }
    }

    /**
     * Works like the Double version but in whole units. The amount is first narrowed with toInt,
     * which wraps values outside the Int range, and maximumFractionDigits is set to 0.
     */
    private suspend fun Long.toMoneyRepresentationWithCurrencySign(): String {
        val amount = toInt()
        val code = appData.currencyCode(false)
        try {
            val format: NumberFormat =
                if (code == "DEMO") {
                    val instance = NumberFormat.getCurrencyInstance()
                    val dfs = DecimalFormatSymbols.getInstance()
                    dfs.setCurrencySymbol("Đ")
                    (instance as DecimalFormat).setDecimalFormatSymbols(dfs)
                    instance
                } else {
                    NumberFormat.getCurrencyInstance().apply {
                        this.currency = Currency.getInstance(code)
                    }
                }
            format.maximumFractionDigits = 0
            return "\u202A" + normalizeMoneyText(format.format(amount))
        } catch (e: IllegalArgumentException) {
            // Example: 1500 with an unknown code "abc" becomes "1,500 ABC" under an English
            // default locale.
            return "\u202A" + normalizeMoneyText(
                DecimalFormat("###,###,##0")
                    .format(amount)
                    .plus(" $code".uppercase())
            )
        }
    }
}
