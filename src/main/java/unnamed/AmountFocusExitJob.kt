/*
 * Reports the current amount, truncated to an Int, as an INITIAL_AMOUNT analytics event through
 * the view model's reporter.
 */
package unnamed

import com.common.feature.analytics.api.Reporter

class AmountFocusExitJob
(private val viewModel: RobotOptionsViewModel) {
    suspend fun run() {
        val optionsViewModel = viewModel
        val reporter: Reporter = optionsViewModel.reporter
        reporter.sendEvent(AnalyticsEvent.INITIAL_AMOUNT, IntEventValue(optionsViewModel.amountState.value.value.toInt()))
    }
}
