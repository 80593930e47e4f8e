/*
 * Collects a flow of balance states only while the lifecycle owner is at least the given state,
 * restarting and cancelling collection as the owner moves across that state. Each state loads an
 * icon into the fragment's trading-option views. The title then shows either a whole-number
 * currency amount or a message string, and finally goes to the fragment's selectView.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RobotInvestmentFlowCollector3(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<BalanceState>,
    private val part: TradingBotFragment
) {

    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            with(InvestmentBalanceRoutine(flow, part)) { this@repeatOnLifecycle.invoke() }
        }
    }

    class InvestmentBalanceRoutine(
        private val flow: Flow<BalanceState>,
        private val part: TradingBotFragment
    ) {

        suspend operator fun CoroutineScope.invoke() {
            flow.collect(InvestmentBalanceCollector(this, part))
        }

        class InvestmentBalanceCollector(
            private val scope: CoroutineScope,
            private val part: TradingBotFragment
        ) : FlowCollector<BalanceState> {
            override suspend fun emit(value: BalanceState) {
                val commitViews = part.tradingOptions.views
                // The icon is reloaded on every emission, even when the balance is hidden.
                ImageLoader.loadResourceWithNormalPriority(commitViews.icon, value.iconRes)

                if (value.isBalanceVisible) {
                    // The amount is turned into an Int before formatting, so its fractional part
                    // is dropped.
                    val amount = value.balance.amount.toInt()
                    val currency = value.balance.currency
                    val formatted: String = run {
                        // Any IllegalArgumentException from building the format falls back to a
                        // plain grouped number with the uppercased code appended. For example,
                        // 1234 with "xyz" gives "1,234 XYZ" under a US locale.
                        val numberFormat: NumberFormat = try {
                            // "DEMO" is not a real currency code, so it keeps the default locale's
                            // currency format and only swaps in a custom symbol.
                            if (currency == "DEMO") {
                                NumberFormat.getCurrencyInstance().also {
                                    val symbols = DecimalFormatSymbols.getInstance()
                                    symbols.currencySymbol = "\u0110"
                                    (it as DecimalFormat).decimalFormatSymbols = symbols
                                }
                            } else {
                                NumberFormat.getCurrencyInstance().also {
                                    // Currency.getInstance throws IllegalArgumentException for
                                    // codes it does not know, which the catch below handles.
                                    it.currency = Currency.getInstance(currency)
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            // Unknown currency code: plain grouped number followed by the code
                            return@run DecimalFormat("###,###,##0").format(amount) +
                                " $currency".uppercase(Locale.ROOT)
                        }
                        // Zero fraction digits means 1234 in USD under a US locale prints as
                        // "$1,234".
                        numberFormat.maximumFractionDigits = 0
                        numberFormat.format(amount)
                    }
                    // Left-to-right embedding keeps the amount readable in RTL layouts
                    commitViews.title.text = "\u202A" + formatted.arabicToLatinDigits()
                } else {
                    // When the balance is hidden, the title shows the state's message resource
                    // instead.
                    commitViews.title.text = part.getString(value.messageRes)
                }

                // selectView gets the title in both branches.
                part.selectView(commitViews.title)
            }

        }
    }

}
