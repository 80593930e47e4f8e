/*
 * Formats an account balance as currency text and writes it, along with a title, into an
 * investment view holder for each model the flow emits. The locale's currency formatter is tried
 * first. If a currency code can't be resolved, a plain grouped-number fallback appends the
 * upper-cased code instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

internal class BalanceTextCollector(
    private val scope: CoroutineScope,
    private val binding: InvestmentViewHolder
) : FlowCollector<AccountInvestmentModel> {

    override suspend fun emit(value: AccountInvestmentModel) {
        val balance: Any = value.currencyAmount.amount
        val currencyCode: String = value.currencyAmount.currencyCode
        val formattedBalance = try {
            val formatter = NumberFormat.getCurrencyInstance()
            // The "DEMO" code gets a custom currency symbol rather than a Currency lookup.
            if (currencyCode == "DEMO") {
                (formatter as DecimalFormat).decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
                    currencySymbol = "\u0110"
                }
            } else {
                formatter.currency = Currency.getInstance(currencyCode)
            }
            // Whole-number balances show no decimals; for example, a Long of 1500 prints without a
            // fractional part.
            if (balance is Long || balance is Int) {
                formatter.maximumFractionDigits = 0
            }
            formatter.format(balance)
        } catch (e: IllegalArgumentException) {
            val spaceCurrencyCode = " $currencyCode".uppercase(Locale.ROOT)
            val decimalFormat = if (balance is Long || balance is Int) {
                DecimalFormat("###,###,##0")
            } else {
                DecimalFormat("###,###,##0.00")
            }
            StringBuilder().append(decimalFormat.format(balance)).append(spaceCurrencyCode).toString()
        }
        // U+202A (left-to-right embedding) keeps the amount laid out left to right.
        binding.statusText.text = "\u202a" + formattedBalance.arabicToLatinDigits
        binding.titleText.setText(value.titleResId)
    }
}
