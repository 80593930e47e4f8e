package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

/**
 * Builds the success notification.
 *
 * The title is [timestamp] formatted as a currency amount, prefixed with
 * U+202A (left-to-right embedding) so it renders correctly in RTL layouts.
 * The text is built by [TradingNotificationController.formatAmount].
 */
class TradingSuccessNotifier(
    private val controller: TradingNotificationController,
    private val timestamp: Long,
    private val amount: Double
) {
    /**
     * Passes the formatted amount and the controller's text to the notification manager.
     */
    suspend fun createSuccessNotification() {
        val notificationManager = controller.notificationManager
        val value: Number = timestamp
        val currencySign = controller.appData.getCurrencySign()
        val formattedValue: String

        // Currency.getInstance throws IllegalArgumentException for codes it does not know, which
        // falls through to the plain pattern below.
        formattedValue = try {
            val formatter = NumberFormat.getCurrencyInstance()

            // "DEMO" is not a currency code, so it gets a fixed symbol instead.
            if (currencySign != "DEMO") {
                formatter.currency = Currency.getInstance(currencySign)
            } else {
                val formatSymbols = DecimalFormatSymbols.getInstance()
                formatSymbols.currencySymbol = "Đ"
                (formatter as DecimalFormat).decimalFormatSymbols = formatSymbols
            }

            // value is a Long here, so fraction digits are always dropped.
            if (value is Long || value is Int) {
                formatter.maximumFractionDigits = 0
            }
            formatter.format(value)
        } catch (e: IllegalArgumentException) {
            val decimalFormat = if (value is Long || value is Int) {
                DecimalFormat("###,###,##0")
            } else {
                DecimalFormat("###,###,##0.00")
            }
            "${decimalFormat.format(value)} $currencySign".uppercase()
        }

        val key = "\u202A${FmtNumUtils.arabicToLatinDigits(formattedValue)}"
        val label = controller.appData.getLabel(false)

        val valueString = controller.formatAmount(label, amount)

        notificationManager.setUserProperty(key, valueString)
    }
}
