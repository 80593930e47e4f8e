/*
 * Suspending animation that fades a TextView out, fills it with the state's prefix and a
 * currency-formatted amount in Latin digits, sets the state's colour, then fades it back in. The
 * amount is formatted one of three ways: a DEMO format, a java.util.Currency format or a
 * plain-number fallback.
 */
package unnamed

import android.view.View
import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

suspend fun animateInvestmentAmount(view: View, duration: Long, state: InvestmentState, painter: TradingBotFragment) {
    view.animate().alpha(0f).applyDuration(duration).start()
    delayMillis(duration)

    (view as TextView).apply {
        val builder = StringBuilder().append(state.prefix)
        val amount = state.amount
        val currencyCode = state.currency
        // Currency.getInstance throws IllegalArgumentException for an unknown code, which sends
        // control to the catch. For example, 1234.5 with code "xyz" gives "1,234.50 XYZ" under an
        // English locale.
        val formatted = try {
            // DEMO keeps the default locale's currency format and replaces only its symbol.
            val numberFormat = if (currencyCode == "DEMO") {
                val demoFormat = NumberFormat.getCurrencyInstance()
                val symbols = DecimalFormatSymbols.getInstance()
                symbols.currencySymbol = "\u0110"
                (demoFormat as DecimalFormat).decimalFormatSymbols = symbols
                demoFormat
            } else {
                val currencyFormat = NumberFormat.getCurrencyInstance()
                currencyFormat.currency = Currency.getInstance(currencyCode)
                currencyFormat
            }
            numberFormat.format(amount)
        } catch (e: IllegalArgumentException) {
            // Unknown currency code: plain number followed by the upper-cased code
            DecimalFormat("###,###,##0.00").format(amount) + " $currencyCode".uppercase(Locale.ROOT)
        }
        // U+202A (left-to-right embedding) precedes the formatted amount
        text = builder.append('\u202A'.toString() + formatted.arabicToLatinDigits()).toString()
        setTextColor(painter.getColor(state.color))
    }
    view.animate().alpha(1f).applyDuration(duration).start()
}
