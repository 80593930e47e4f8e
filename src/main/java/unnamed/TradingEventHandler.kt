/*
 * Dispatches each event of a robot's trading run to the view model. Depending on the event type,
 * it prepares the robot, emits dialog events through dialogsProvider, logs analytics, cancels the
 * trading job or stops the robot. robotWrapper is the state it shares across events: it is set on
 * PrepareRobotEvent and read on ErrorEvent. Event classes are matched by type and singleton events
 * by equality.
 */
package unnamed

import com.alvatra.bot.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles the various events that trigger things like dialogs and special states
 * when the robot is trading.
 */
class TradingEventCollector(
    private val viewModel: RobotTrading,
    private val robotWrapper: BooleanHolder
) : FlowCollector<KotlinObjectBase> {

    override suspend fun emit(value: KotlinObjectBase) {
        value.toString()
        // robotWrapper turns true only after prepareRobot returns, so a later ErrorEvent is shown
        // as an in-run message and not as a start failure.
        if (value is PrepareRobotEvent) {
            viewModel.prepareRobot()
            robotWrapper.value = true
        } else if (value is ActiveTradeStopEvent) {
            // The dialog is emitted before the robot is stopped, with a null text and the
            // stop-label resource.
            viewModel.dialogsProvider.emit(
                ShowMessageEvent(
                    null,
                    R.string.dialogs_stop_current_active_label
                )
            )
            viewModel.stopRobot(true)
        } else if (value is BetLatencyRecord) {
            viewModel.reportProfitEarned(value)
        } else if (value is BetTimingRecord) {
            // The lose-limit event carries the mode's current balance, the balance the run started
            // with and the mode's label; a null account state gives a null current balance.
            if (viewModel.trader.tradingMode == TradingMode.REAL) {
                viewModel.trader.reporter.logEvent2(
                    AnalyticsEvent.LOSE_LIMIT, BetAnalyticsEvent(
                        viewModel.trader.appData.accountStateFlow.value?.realBalance,
                        viewModel.trader.realBalanceAtStart,
                        "Real"
                    )
                )
            } else {
                viewModel.trader.reporter.logEvent2(
                    AnalyticsEvent.LOSE_LIMIT, BetAnalyticsEvent(
                        viewModel.trader.appData.accountStateFlow.value?.demoBalance,
                        viewModel.trader.demoBalanceAtStart,
                        "Demo"
                    )
                )
            }
            // Of all the branches that stop the robot, only this one passes false.
            viewModel.stopRobot(false)
        } else if (value is StopTradingEvent) {
            // The mode is read here from accountTypeFlow, not from trader.tradingMode as in the
            // branch above.
            if (viewModel.accountTypeFlow.value == TradingMode.REAL) {
                viewModel.reporter.logEvent2(
                    AnalyticsEvent.LOSE_REAL, LoseAmountEvent(
                        viewModel.appData.accountStateFlow.value?.realBalance,
                        viewModel.maxLossLimit
                    )
                )
                viewModel.reporter.updateUserProperty(AnalyticsKey.COUNTER_LOSE_REAL, 1, true)
                val anchorView = ScopeLauncher(viewModel)
                viewModel.dialogsProvider.emit(
                    ShowDialogWithCallbackEvent(
                        anchorView
                    )
                )
            } else {
                viewModel.reporter.logEvent2(
                    AnalyticsEvent.LOSE_DEMO, LoseAmountEvent(
                        viewModel.appData.accountStateFlow.value?.demoBalance,
                        viewModel.maxProfitLimit
                    )
                )
                viewModel.reporter.updateUserProperty(AnalyticsKey.COUNTER_LOSE_DEMO, 1, true)
                // The fallback amount is 10000 grouped with no decimals, e.g. "10,000" in an
                // English locale.
                val maxAmountFormatted = DecimalFormat("###,###,##0").format(10000)
                // The sign must be a String: any other value, null included, fails this cast
                // before the try.
                val currencySign = viewModel.appData.currencySignFlow.value as String

                // The amount is 10000 as currency in the default locale, with no fraction digits;
                // for "DEMO", the locale's symbol is replaced by Đ.
                val formattedCurrency = try {
                    val currency = if (currencySign == "DEMO") {
                        val currencyFormat = NumberFormat.getCurrencyInstance()
                        val decimalFormat = currencyFormat as DecimalFormat
                        val symbols = DecimalFormatSymbols.getInstance()
                        symbols.setCurrencySymbol("Đ")
                        decimalFormat.setDecimalFormatSymbols(symbols)
                        currencyFormat
                    } else {
                        val currencyFormat = NumberFormat.getCurrencyInstance()
                        // Any other sign is taken as an ISO 4217 code; an unknown one, such as
                        // lowercase "usd", throws IllegalArgumentException and falls to the catch.
                        currencyFormat.setCurrency(Currency.getInstance(currencySign))
                        currencyFormat
                    }
                    currency.setMaximumFractionDigits(0)
                    currency.format(10000L)
                } catch (_: IllegalArgumentException) {
                    // For "usd", this gives "10,000 USD" in an English locale; the space and sign
                    // are upper-cased together.
                    maxAmountFormatted + (" " + currencySign).uppercase(Locale.ROOT)
                }
                // U+202A (left-to-right embedding) keeps the amount in left-to-right order inside
                // right-to-left text; the text goes through arabicOrLatinDigits first.
                val formattedAmount = listOf(
                    "\u202A" + arabicOrLatinDigits(formattedCurrency)
                )
                viewModel.dialogsProvider.emit(InsufficientFundsEvent(formattedAmount))
                // The job runs in GlobalScope, so it is not cancelled with the view model or this
                // collector.
                GlobalScope.launch(Dispatchers.Default) {
                    RobotTradingInsufficientFundsJob()()
                }
            }
            viewModel.stopRobot(true)
        } else if (value is EmptyOptions) {
            viewModel.dialogsProvider.emit(ShowRobotShutdownEvent(
                ShutdownTask(viewModel)
            ))
            viewModel.stopRobot(true)
        } else if (value is LimitReachedEvent) {
            viewModel.dialogsProvider.emit(ShowLimitOpenTradesEvent())
            viewModel.stopRobot(true)
        } else if (value is TimeoutEndEvent) {
            viewModel.dialogsProvider.emit(TimeoutDialogEvent())
            viewModel.stopRobot(true)
        } else if (value is ErrorEvent) {
            // When this is false, PrepareRobotEvent hasn't reached this collector yet, so the
            // error is shown as a failure to start; both paths take their resource from
            // errorMessageResId.
            if (robotWrapper.value) {
                val errorMessage = viewModel.errorMessageResId(value.message)
                viewModel.dialogsProvider.emit(
                    ShowMessageEvent(
                        value.message,
                        errorMessage
                    )
                )
            } else {
                viewModel.dialogsProvider.emit(
                    ShowErrorStartingRobotAlertEvent(
                        value.message,
                        viewModel.errorMessageResId(value.message)
                    )
                )
            }
            viewModel.stopRobot(true)
        } else if (value == CancelTradingEvent) {
            // Only the trading job is cancelled: no dialog is emitted and stopRobot isn't called.
            viewModel.tradingJob?.cancel(null)
        } else if (value == SetupEvent) {
            // The in-progress state is set before the seen-by-user mark.
            viewModel.tradingInProgressState.value = true
            viewModel.markSeenByUser()
        } else if (value == ProgressStartBuyEvent) {
            // The robot places a bet: the platform page is asked to show it.
            viewModel.events.showBetFlow.value = FlowStateHolder.Holder(viewModel.trader.betRequestFlow.first().symbol)
        } else if (value == StartEvent) {
            // nothing to do for this event
        } else if (value == UnsupportedIndicatorEvent) {
            // No stopRobot call follows in this branch.
            viewModel.handleUnsupportedIndicator()
        }
        // This runs after every branch, including unmatched events, so robotRunningState reads
        // false once each event is handled; an exception from a branch skips it.
        viewModel.robotRunningState.value = false
    }
}
