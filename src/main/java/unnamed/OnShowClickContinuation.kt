/*
 * Handles a show click on the robot investment screen. If the tutorial state reads false, it shows
 * a dialog with the first config item's text, whose action launches trackEvent. Otherwise it posts
 * the first trading signal's title as a chart event, shows the chart on the main thread and
 * reports SHOW_ON_CHART.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnShowClickContinuation(private val viewModel: RobotInvestmentViewModel) {
    suspend fun run() {
        if (!readBoolean(viewModel.tutorialState.state)) {
            val dialogs = viewModel.dialogsProvider
            val config: ConfigItem = viewModel.appData.config.first()
            dialogs.show(
                InvestmentShowClickJob(config.text) {
                    viewModel.viewModelScope.launch { viewModel.trackEvent() }
                }
            )
        } else {
            viewModel.robotEvents.chartEvent.setValue(
                FlowStateHolder.Holder(viewModel.robotTrading.tradingSignals.first().title)
            )
            // withContext suspends run until showChart returns on Main, so the analytics launch
            // below starts only after the chart call.
            withContext(Dispatchers.Main) {
                viewModel.callbacks.showChart()
            }
            Dispatchers2.launch {
                viewModel.reporter.sendEventWithId(AnalyticsEvent.SHOW_ON_CHART, null)
            }
        }
    }
}
