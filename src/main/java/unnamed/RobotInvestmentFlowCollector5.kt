package unnamed

import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RobotInvestmentFlowCollector5(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<TradingProgress>,
    private val binding: TradingBotFragmentBinding
) {

    suspend fun collect() {
        // Each restart creates a new ProgressCollector on the same binding.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(ProgressCollector(binding))
        }
    }

    private class ProgressCollector(
        private val binding: TradingBotFragmentBinding
    ) : FlowCollector<TradingProgress> {

        override suspend fun emit(value: TradingProgress) {
            // Max is set before the progress because ProgressBar clamps progress to max. With an
            // old max of 100, a progress of 150 would stop at 100.
            with(binding) {
                (progressLayout.progressCircular as ProgressBar).max = value.fullProgress

                (progressLayout.progressCircular as ProgressBar).animateProgress(
                    currentProgress = value.currentProgress,
                    animTime = value.animTime
                )

                detailText.text = value.currentTimeText
            }
        }
    }
}
