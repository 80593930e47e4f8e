/*
 * Writes each currency amount into the options form: the edit text gets the whole-number amount
 * and the text view gets the currency code's display text.
 */
package unnamed

import unnamed.OptionsBinding as RobotOptionsBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OptionsAmountUpdater(
    private val scope: CoroutineScope,
    private val binding: RobotOptionsBinding,
) : FlowCollector<CurrencyNumber> {
    override suspend fun emit(value: CurrencyNumber) {
        val number = value

        // The tag is set only while replaceText runs, so code reacting to that text change can
        // tell it came from here.
        binding.amountValueEditText.tag = "viewModelValue"
        // toInt drops any fractional part, so an amount of 12.9 is shown as 12.
        binding.amountValueEditText.replaceText(number.value.toInt().toString())
        binding.amountValueEditText.tag = null

        binding.amountTextView.text = number.currencyCode.toDisplayText()
    }
}
