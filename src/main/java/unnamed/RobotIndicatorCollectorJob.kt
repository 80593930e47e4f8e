/*
 * Collects a Boolean flow while the lifecycle owner is at least at the given state, and shows or
 * hides one view in the part's binding. repeatOnLifecycle cancels collection when the owner drops
 * below that state. It starts a fresh collect when the owner returns, so run stays suspended until
 * the lifecycle is destroyed.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RobotIndicatorCollectorJob(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val part: RobotIndicatorPart
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            RobotIndicatorScopeCollector(flow = flow, part = part).collectWith(
                scope = this
            )
        }
    }

    private class RobotIndicatorScopeCollector(
        private val flow: Flow<Boolean>,
        private val part: RobotIndicatorPart
    ) {
        suspend fun collectWith(scope: CoroutineScope) {
            flow.collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    // True makes the view VISIBLE. False uses GONE, so the view also gives up its
                    // layout space.
                    part.binding.b.m.visibility = if (value) View.VISIBLE else View.GONE
                }
            })
        }
    }
}
