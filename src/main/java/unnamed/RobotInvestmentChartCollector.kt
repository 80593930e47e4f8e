/*
 * Collects investment change events only while the lifecycle is at least minState, restarting
 * collection each time that state is reached again. ChartData is the only event type handled; its
 * entries are prepended as chart history along with a value the tutorial manager selects from the
 * cached candles or the investment part's default.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RobotInvestmentChartCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<InvestmentChangeEvent>,
    private val part: RobotInvestmentPart
) {
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed, so the caller's coroutine stays busy.
        lifecycleOwner.repeatOnLifecycle(minState) {
            this@RobotInvestmentChartCollector.flow.collect(ChartEntryCollector(this, part))
        }
    }

    class ChartEntryCollector(
        private val scope: CoroutineScope,
        private val part: RobotInvestmentPart
    ) : FlowCollector<InvestmentChangeEvent> {
        override suspend fun emit(value: InvestmentChangeEvent) {
            if (value is InvestmentChangeEvent.ChartData) {
                val initLineChartUseCase = part.initLineChartUseCase
                val entries = value.entries
                // Throws if part.viewModel is null or not a RobotInvestmentViewModel.
                val viewModel = part.viewModel!! as RobotInvestmentViewModel
                val tutorialManager: TutorialManager = viewModel.tutorialManager
                initLineChartUseCase.prependHistory(
                    entries,
                    tutorialManager.selectValue(
                        viewModel.cachedCandlesProvider.value,
                        tutorialManager.investmentPart.defaultValue
                    )
                )
            }
        }
    }
}
