/*
 * Formats the investment amount as a whole-number currency string prefixed with U+202A. A currency
 * code of DEMO gets the symbol Đ. An unknown code makes Currency.getInstance throw, which falls
 * back to grouped digits followed by the upper-cased code.
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

class CurrencyAmountFormatter(private val viewModel: TradingBotFragment) :Function0<String> {
    override  fun invoke(): String {
        // toInt drops any fraction, so 1234.9 becomes 1234.
        val value = (viewModel.viewModel!! as TradingBotViewModel).investmentAmountFlow.value.value.toInt()
        val currencyCode = (viewModel.viewModel!! as TradingBotViewModel).investmentAmountFlow.value.currencyCode
        val formatter = NumberFormat.getCurrencyInstance()
        try {
            if (currencyCode == "DEMO") {
                val symbols = DecimalFormatSymbols.getInstance()
                symbols.currencySymbol = "Đ"
                (formatter as DecimalFormat).decimalFormatSymbols = symbols
            } else {
                formatter.currency = Currency.getInstance(currencyCode)
            }
        } catch (_: IllegalArgumentException) {
            // Fallback example: 1234567 with code xyz gives "1,234,567 XYZ" before
            // arabicToLatinDigits.
            val digitFormat = DecimalFormat("###,###,##0").format(value as Any)
            return "\u202a" + arabicToLatinDigits(digitFormat + " " + currencyCode.toString().uppercase())
        }
        // Applies only on the non-fallback path, so the currency's usual decimals are never shown.
        formatter.maximumFractionDigits = 0
        // U+202A forces left-to-right rendering of the amount
        return "\u202a" + arabicToLatinDigits(formatter.format(value))
    }
}
