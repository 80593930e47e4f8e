/*
 * Builds a loss-limit notification: the absolute amount is formatted as currency, the rate goes
 * through formatAmount, and both go to notificationManager.log.
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.abs

private suspend fun TradingNotificationController.createLossLimitNotification(amount: Long, rate: Double) {

    // abs of a Long returns a Long, so whole-unit formatting applies.
    val lossAmount: Number = abs(amount)
    val currencyCode: String = appData.getCurrencySign()
    // prefixed with a left-to-right embedding mark
    val formattedAmount = "\u202A" + try {
        val currency: NumberFormat
        if(currencyCode == "DEMO"){
            currency = NumberFormat.getCurrencyInstance()
            val formater =  DecimalFormatSymbols.getInstance()
            formater.currencySymbol = "Đ"
            (currency as DecimalFormat).decimalFormatSymbols = formater
        } else{
            currency = NumberFormat.getCurrencyInstance()
            // Currency.getInstance throws IllegalArgumentException for a code it does not know,
            // which sends the amount to the pattern fallback below.
            currency.currency = Currency.getInstance(currencyCode)
        }

        if(lossAmount is Long || lossAmount is Int){
            currency.maximumFractionDigits = 0
        }

        currency.format(lossAmount)
    }
    catch (exp: IllegalArgumentException){
        val pattern = when(lossAmount){
            is Int -> "###,###,##0"
            is Long -> "###,###,##0"
            else -> "###,###,##0.00"
        }
        // For example, 1234567 with code "abc" gives "1,234,567 ABC" in an English locale.
        DecimalFormat(pattern).format(lossAmount) + " " + currencyCode.uppercase()
    }.normalizeAmount()

    val formattedLossLimitPercent = appData.getCurrencyCode(isVip = false).formatAmount(rate)

    notificationManager.log(formattedAmount, formattedLossLimitPercent)
}
