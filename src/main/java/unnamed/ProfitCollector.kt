/*
 * Turns each emitted profit into the display fields of the trading limits state: a clamped amount,
 * a colour, a sign and a two-decimal percentage of the current balance. The balance is fetched
 * once per emission, before the update loop, so retries reuse it.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.FlowCollector
import java.text.NumberFormat

class ProfitCollector(private val viewModel: RobotInvestmentViewModel) : FlowCollector<Double> {

    override suspend fun emit(value: Double) {
        // Losses are shown as zero profit, so -5.0 stores amount 0.0 and percentage 0.00.
        val profitAmount = if (value < 0.0) 0.0 else value

        // Exactly zero takes the not-positive colour and gets no plus sign.
        val profitColorResId            = if (value > 0.0) R.color.robotCurrentInvestmentPositiveProfitText else R.color.robotCurrentInvestmentNotPositiveProfitText
        val profitPrefix                = if (value <= 0.0) "" else "+"
        val currentBalanceState        = viewModel.fetchBalance()

        // This ratio is multiplied by 100: profit 10 on balance 200 formats as 5.00.
        var currentProfitPercentageValue = profitAmount / currentBalanceState * 100

        // Always two decimals in the default locale's format, so 5 becomes 5.00; the text then
        // goes through arabicToLatinDigits before it is stored.
        val percentageFormatter = NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
        val rawProfitText               = percentageFormatter.format(currentProfitPercentageValue)
        val profitTextValue             = rawProfitText.arabicToLatinDigits()

        val tradingState            = viewModel.tradingLimits

        while (true) {
            val oldValue = tradingState.value
            val newValue = oldValue.copy(
                amount = profitAmount,
                colorRes = profitColorResId,
                sign = profitPrefix,
                formatted = profitTextValue
            )

            if (tradingState.compareAndSet(oldValue, newValue)) break
        }
    }

}
