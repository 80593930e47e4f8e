/*
 * Restarts the stroke animation on the options binding's time value container every time the
 * Boolean flow emits, whatever the value. Collection runs only while the lifecycle is at least
 * minState and resumes when it returns.
 */
package unnamed

import unnamed.OptionsBinding as Options41Binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RobotOptionsTimeCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val part: Options41Binding,
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect {
                UiHelpers.startStrokeAnimation(part.timeValueContainer)
            }
        }
    }
}
