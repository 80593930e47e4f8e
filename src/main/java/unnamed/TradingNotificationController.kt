/*
 * Drives an ongoing trading notification through ServiceCallbacks, using the app's and trader's
 * flows. startListeningForTrader launches one job that first waits for appData to report
 * initialization and then runs three collectors: score changes set the channel text,
 * network-reopen selections set the duration and time text, and each ProgressStartBuyEvent starts
 * a bet notification. A bet notification takes its title, profit line and icon from the trader's
 * current state, uses the first positive counter reading as its progress maximum, and then reports
 * progress as the counter runs. Every coroutine here is a descendant of listeningJob, so
 * stopListeningForTrader cancels all of them together.
 */
package unnamed

import android.content.Context
import com.alvatra.bot.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class TradingNotificationController(
    context: Context,
    val appData: AppData,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    val trader: AbstractTrader<*>,
    val notificationManager: ServiceCallbacks,
    private val prefs: RobotPreferencesManager,
    private val scopeProvider: ScopeProvider
) {
    /**
     * Holds the single listening coroutine; it is replaced on each start and cancelled on each
     * stop.
     */
    private var listeningJob: Job? = null
    /**
     * Read once at construction and used as the prefix of the bet notification's description line.
     */
    private val profitLabel = context.getString(R.string.profit_text)
    /**
     * Set to the bet's icon URL when a bet notification starts; it is handed to setChannel once
     * that bet's progress collection ends.
     */
    private var lastMessage = ""

    /** The bet notification's progress scale: maxProgress is the bet's first counter reading. */
    class Settings(var maxProgress: Int = 0)

    /**
     * Written by showBetNotification before progress collection starts, so the progress code sees
     * the current bet's maximum.
     */
    val settings = Settings()

    private suspend fun collectSelections() {
        appData.selectionEvents
            .collect {
                // All other selection events are ignored; only a network reopen refreshes the
                // duration and time-range text.
                if (it is TimeSelectionsProvider.NetworkReopenedSelection) {
                    val duration = timeSelectionsProvider.getBetDurationSelection(SelectionUpdateSource.NETWORK_REOPEN)
                    val timeRange = timeSelectionsProvider.getBetTimeRangeSelection(SelectionUpdateSource.NETWORK_REOPEN)
                    notificationManager.setText("Duration: ${duration.shortTitle}  Time: ${timeRange.shortTitle}")
                }
            }
    }

    private suspend fun collectTraderEvents(scope: CoroutineScope) {
        trader.eventFlow
            .collect {
                when (it) {
                    is ProgressStartBuyEvent -> {
                        // Each bet runs in its own child coroutine, so waiting on the counter does
                        // not stop this collector from taking later events.
                        scope.launch { showBetNotification(this) }
                    }
                }
            }
    }

    private suspend fun showBetNotification(scope: CoroutineScope) {
        val data = getBetNotificationData()
        lastMessage = data.iconUrl
        val flow = trader
            .counterFlow
            .transform { emit(it) }
            .filter { it > 0 }
        // Suspends until the counter reports a positive value. For example, readings 0, 0, 30 give
        // a maxCount of 30.
        val maxCount = flow.first()

        notificationManager.reportEvent(data.title, data.description, data.iconUrl, maxCount)
        settings.maxProgress = maxCount
        scope.launch {
            processNotificationFlow(flow)
        }
    }

    /**
     * Waits until the counter reads 0, then collects progress from the positive-only flow until
     * the takeWhile ends it. After that, the channel is set to the stored icon URL.
     */
    private suspend fun processNotificationFlow(flow: Flow<Int>) = coroutineScope {
        trader
            .counterFlow
            .first { it == 0 }
        // The share of the bet's time gone (of settings.maxProgress seconds), reported until it
        // reaches 100.
        TradingProgressFlow(flow.takeWhile { it > 0 }, this@TradingNotificationController)
            .progress
            .takeWhile(ProgressUpdateLoop(null) as suspend (Int) -> Boolean)
            .collect {
                launch(block = ProgressUpdateContinuation(this@TradingNotificationController, it, null) as suspend CoroutineScope.() -> Unit)
            }
        notificationManager.setChannel(lastMessage)
    }

    /**
     * Suspends until betRequestFlow emits. Direction, bet count and balance are read as current
     * values at that moment, not observed.
     */
    suspend fun getBetNotificationData(): BetNotificationData {
        val currency = appData.getCurrencyCode(false)
        val betRequest = trader.betRequestFlow.first()
        val direction = trader.directionFlow.value
        val amount = trader.betCountFlow.value
        val title = getBetNotificationTitle(currency, betRequest, direction, amount)
        val txt = appData.getCurrencyCode(false)
        val bal = trader.balanceFlow.value
        val description = "$profitLabel: ${formatAmount(txt, bal)}"

        return BetNotificationData(title, description, trader.betRequestFlow.first().assetImageUrl)
    }

    private suspend fun getBetNotificationTitle(currency: String, betRequest: TradingAsset, direction: TradeDirection, amount: Int): String {
        // Any direction other than PUT_DOWN shows the up arrow.
        val upOrDown = if (direction == TradeDirection.PUT_DOWN) "↓" else "↑"
        val percents = getPercents(betRequest)

        val sb = StringBuilder()
            .append("${betRequest.assetTitle} $percents")
            .append(" | ")
            .append("$upOrDown ")

        val result = try {
            // The DEMO account has no ISO code, so it keeps the default currency format but swaps
            // the symbol for "Đ".
            val formatter = if (currency == "DEMO") {
                NumberFormat.getCurrencyInstance().apply {
                    val symbols = DecimalFormatSymbols.getInstance().apply { currencySymbol = "Đ" }
                    (this as DecimalFormat).decimalFormatSymbols = symbols
                }
            } else {
                // Currency.getInstance throws IllegalArgumentException for an unknown code, which
                // sends the amount to the plain fallback below.
                NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
            }

            formatter.apply { maximumFractionDigits = 0 }.format(amount)
        } catch (e: IllegalArgumentException) {
            // In an English locale, an amount of 1500 with code "xyz" comes out as "1,500 XYZ".
            DecimalFormat("###,###,##0")
                .format(amount)
                .let { "$it ${currency.uppercase()}" }
        }
        // U+202A (left-to-right embedding) keeps the amount in reading order
        return sb.append("\u202A${result.normalizeAmount()}").toString()
    }

    /**
     * A binary duration selection prefers the binary percentage text, and any other selection
     * prefers the regular one. If both texts are null, the !! throws a NullPointerException.
     */
    private suspend fun getPercents(tradingAssets: TradingAsset): String {
        val selection = timeSelectionsProvider.getCurrentBetDurationSelection()
        return (if (selection.isBinary)
            tradingAssets.getBinaryPercentsText() ?: tradingAssets.getPercentsText()
        else
            tradingAssets.getPercentsText() ?: tradingAssets.getBinaryPercentsText())!!
    }

    fun formatAmount(currency: String, amount: Double): String {
        var positive = amount
        // Negative balances are shown as zero, so -5.0 formats like 0.0.
        if (positive < 0) positive = 0.0
        val result = try {
            val formatter = if (currency == "DEMO") {
                NumberFormat.getCurrencyInstance().apply {
                    val symbols = DecimalFormatSymbols.getInstance().apply { currencySymbol = "Đ" }
                    (this as DecimalFormat).decimalFormatSymbols = symbols
                }
            } else {
                NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
            }

            formatter.format(positive)
        } catch (e: IllegalArgumentException) {
            // Unlike the bet title, the fallback here keeps two decimals, so 1234.5 becomes
            // "1,234.50" followed by the uppercase code.
            return DecimalFormat("###,###,##0.00")
                .format(positive)
                .let { "$it ${currency.uppercase()}" }
                .let { "\u202A${it.normalizeAmount()}" }
        }

        return "\u202A${result.normalizeAmount()}"
    }

    fun startListeningForTrader() {
        // Cancelling first keeps only one set of collectors alive when start is called again.
        stopListeningForTrader()
        listeningJob = scopeProvider
            .scope
            .launch(Dispatchers.IO) {
                notificationManager.setEnabled(true)
                appData.initialized.awaitFirst()

                launch {
                    prefs
                        .scoreFlow
                        .observeChanges()
                        .collect {
                            val text = when {
                                // The score is shown only when exactly one of isDown and isUp is
                                // set. When both or neither are set, the channel text is cleared
                                // to an empty string.
                                it.isDown && !it.isUp -> "▼${it.resultScore.normalizeAmount()} ▲0"
                                !it.isDown && it.isUp -> "▼0 ▲${it.resultScore.normalizeAmount()}"
                                else -> ""
                            }
                            notificationManager.setChannel(text)
                        }
                }
                launch{
                    collectSelections()
                }
                launch{
                    // The scope passed here is this child coroutine's scope, so bet notifications
                    // launched from events are cancelled along with listeningJob.
                    collectTraderEvents(this)
                }
            }
    }

    /**
     * The amount in the currency, as formatAmount(currency, amount) gives it.
     */
    @JvmName("formatAmountIn")
    fun String.formatAmount(amount: Double): String = formatAmount(this, amount)

    // Other names the callers give starting and stopping the notification.
    fun show() = startListeningForTrader()

    fun showNotification() = startListeningForTrader()

    fun clear() = stopListeningForTrader()

    fun stopListeningForTrader() {
        // The job may be null if listening never started. The notification is disabled either way.
        listeningJob?.cancel()
        notificationManager.setEnabled(false)
    }
}
