/*
 * Collects strategiesStarted, tied to viewLifecycleOwner at state STARTED, and passes each value
 * with the optimal strategy card to applyOptimalStrategy.
 */
package unnamed

import androidx.lifecycle.Lifecycle

private fun RobotStrategiesPartV1.strategiesStartedCollector() =
    binding.run {
        viewModel.strategiesStarted.launchAndCollectIn(
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        ) {
            applyOptimalStrategy(
                optimalStrategyCard,
                it
            )
        }
    }
