/*
 * Animates a container open or closed on each flow value, but only while the lifecycle owner is at
 * least in the given state. The outer job starts collection under repeatOnLifecycle, and the inner
 * job collects into CommonViewsCollector, which picks a duration, animates, and then waits one
 * second before it takes the next value.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class CommonFragmentCollectJob(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any>,
    private val fragment: RobotCommonFragment,
    private val container: ViewGroup,
    private val extraSpace: Int?
) {
    suspend fun run() {
        // repeatOnLifecycle cancels collection when the owner drops below lifecycleState and
        // starts it again from scratch when the state is regained.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            CommonFragmentInnerJob(flow, fragment, container, extraSpace).run(this)
        }
    }

    private class CommonFragmentInnerJob(
        private val flow: Flow<Any>,
        private val fragment: RobotCommonFragment,
        private val container: ViewGroup,
        private val extraSpace: Int?
    ) {
        suspend fun run(channel: CoroutineScope) {
            flow.collect(CommonViewsCollector(channel, fragment, container, extraSpace))
        }

        private class CommonViewsCollector(
            private val channel: CoroutineScope,
            private val fragment: RobotCommonFragment,
            private val container: ViewGroup,
            private val extraSpace: Int?
        ) : FlowCollector<Any> {
            /**
             * Each value must be a Boolean and the fragment's viewModel a non-null
             * RobotCommonViewModel; otherwise the cast or !! throws out of run.
             */
            override suspend fun emit(boolean: Any) {
                val viewModel = fragment.viewModel!! as RobotCommonViewModel
                val currentDuration = viewModel.optionSevenFlow.value
                // A null optionSevenFlow value falls back to the resource short animation
                // duration; any other value is used as the duration.
                if (currentDuration == null) {
                    animateExpandCollapse(
                        container,
                        boolean as Boolean,
                        extraSpace,
                        container.resources.getShortAnimationDuration()
                    )
                } else {
                    val duration = currentDuration
                    animateExpandCollapse(
                        container,
                        boolean as Boolean,
                        extraSpace,
                        duration
                    )
                }
                delay(1.seconds)
            }
        }
    }
}
