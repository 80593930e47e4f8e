/*
 * Shows at most one of two panels on each flow emission. True hides both panels, while false lets
 * isSignalsShown pick the signals panel or the summary.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun RobotInvestmentVH.collectBotSignals(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // viewModel must be set before collection starts, or !! throws.
            binding.robotCurrentInvestmentIndicatorsSummary.root.isVisible = !it && !viewModel!!.isSignalsShown.value
            binding.robotCurrentInvestmentTradingSignals.root.isVisible = !it && viewModel!!.isSignalsShown.value
        }
    }
}
