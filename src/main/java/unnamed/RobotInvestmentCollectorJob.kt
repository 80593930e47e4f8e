/*
 * Binds a flow of currency amounts to a text view while the owner's lifecycle is at least at the
 * given state, and restarts collection each time it re-enters. Each value is cut to a whole number
 * and formatted as currency in the default locale with no fraction digits. The result is wrapped
 * after a left-to-right embedding mark and passed through arabicToLatinDigits. The view is then
 * marked selected.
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

class RobotInvestmentCollectorJob(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<CurrencyNumber>,
    private val part: RobotInvestmentPart
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            RobotInvestmentScopeCollector(flow = flow, part = part).collectWith(
                scope = this
            )
        }
    }

    private class RobotInvestmentScopeCollector(
        private val flow: Flow<CurrencyNumber>,
        private val part: RobotInvestmentPart
    ) {
        suspend fun collectWith(scope: CoroutineScope) {
            flow.collect(object : FlowCollector<CurrencyNumber> {
                override suspend fun emit(value: CurrencyNumber) {
                    part.tradingOptions.b().b().text = buildString {
                        // Left-to-right embedding keeps the amount ordered in RTL layouts
                        append('\u202A')
                        append(
                            arabicToLatinDigits(
                                value.value.toInt().run {
                                    try {
                                        NumberFormat.getCurrencyInstance().apply {
                                            // A four-letter code like DEMO would be rejected by
                                            // Currency.getInstance. Instead, the symbol is
                                            // replaced on a fresh symbols instance, which relies
                                            // on getCurrencyInstance returning a DecimalFormat.
                                            if (value.currencyCode == "DEMO") {
                                                (this as DecimalFormat).decimalFormatSymbols =
                                                    DecimalFormatSymbols.getInstance().apply {
                                                        currencySymbol = "Đ"
                                                    }
                                            } else {
                                                currency =
                                                    Currency.getInstance(value.currencyCode)
                                            }
                                            // Set after the currency, because setting a currency
                                            // resets fraction digits to that currency's default.
                                            // For example, 1234 in USD under a US locale gives
                                            // $1,234.
                                            maximumFractionDigits = 0
                                        }.format(this)
                                    } catch (e: IllegalArgumentException) {
                                        DecimalFormat(
                                            /* pattern = */ "###,###,##0"
                                        ).format(
                                            /* number = */ this
                                        ) + (" " + value.currencyCode)
                                            .uppercase(Locale.ROOT)
                                    }
                                }
                            )
                        )
                    }
                    // Set on every emission, after the new text is in place.
                    part.tradingOptions.b().b().isSelected = true
                }
            })
        }
    }
}
