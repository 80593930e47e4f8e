/*
 * Renders each emitted indicator state into the investment view holder. The indicator's string
 * resource becomes both the argument of the selected-indicator sentence and a white clickable span
 * inside it. Visibility then switches between the indicator text and the asset text.
 */
package unnamed

import androidx.core.view.isVisible
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InvestmentIndicatorItemsCollector(
    private val scope: CoroutineScope,
    private val part: InvestmentViewHolder,
    private val fragment: RobotInvestmentFragment
) : FlowCollector<IndicatorState> {

    override suspend fun emit(indicator: IndicatorState) {
        part.tradingIndicatorText.text = fragment.createFragmentClickableText(
            fragment.getString(
                R.string.selected_indicator_text,
                with(fragment) { indicator.toStringResource() }
            ),
            listOf(
                ClickableSpanArgs(
                    with(fragment) { indicator.toStringResource() },
                    R.color.white
                )
            )
        )
        // The signals value is read once per emission and not observed, so a signals change alone
        // does not swap visibility until the next indicator emits.
        part.tradingIndicatorText.isVisible = !fragment.viewModel.signalsFlow.value
        part.tradingAssetText.isVisible = fragment.viewModel.signalsFlow.value
    }

}
