/*
 * Collects a Boolean flow while the lifecycle owner is at least in the given state and switches
 * the fragment's indicator views for each value. repeatOnLifecycle starts a new collection each
 * time that state is reached and cancels it when the lifecycle falls below it, so views are not
 * updated in between.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RobotIndicatorLaunchContinuation(private val lifecycleOwner: LifecycleOwner, private val lifecycleState: Lifecycle.State, private val flow: Flow<Boolean>, private val part: RobotIndicatorFragment) {

    suspend fun setup() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            IndicatorFlowContinuation(flow, this, part).process()
        }
    }

    class IndicatorFlowContinuation(private val flow: Flow<Boolean>, private val scope: CoroutineScope, private val part: RobotIndicatorFragment) {

        suspend fun process() {
            flow.collect(IndicatorVisibilityCollector(scope, part))
        }

        class IndicatorVisibilityCollector(
            private val scope: CoroutineScope,
            private val part: RobotIndicatorFragment
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                with(part.binding.indicatorLayout) {
                    // A value of true shows the shimmer placeholder and hides the selection
                    // container. A value of false does the reverse and also stops the shimmer.
                    indicatorSelectionContainer.isVisible = !value
                    robotTradingIndicatorSelectionShimmerContainer.isVisible = value

                    if (!value)
                        robotTradingIndicatorSelectionShimmerContainer.stopShimmer()
                }
            }
        }
    }
}
