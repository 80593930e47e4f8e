/*
 * Collects a Boolean flow only while the owner's lifecycle is at least minState. Each value
 * rebuilds the fragment's investment chart and clears the view model's refreshing flag. Collection
 * is cancelled when the lifecycle drops below that state and starts again when it returns.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RobotInvestmentChartCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: TradingBotFragment,
) {
    suspend operator fun invoke(): Unit = lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(ChartValueCollector(this, fragment))
    }

    class ChartValueCollector(
        private val coroutineScope: CoroutineScope,
        private val fragment: TradingBotFragment,
    ) : FlowCollector<Boolean> {
        /**
         * The emitted value is ignored, so any emission, true or false, triggers a rebuild. The
         * cast throws if the fragment's view model is not a TradingBotViewModel.
         */
        override suspend fun emit(value: Boolean) {
            fragment.currentInvestmentChart = fragment.buildChart()
            (fragment.viewModel as TradingBotViewModel).refreshingState.value = false
        }
    }
}
