package unnamed

import unnamed.RobotFragmentTradingSignalsBinding as RobotSignalsHolder

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that toggles the not-activate Group visibility:
 * the group is shown while the emitted value is false.
 */
class NotActivateGroupCollector(
    private val holder: RobotSignalsHolder
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        holder.notActivateGroup.visibility = when {
            // True hides the group and removes it from layout; false shows it.
            value -> View.GONE
            else -> View.VISIBLE
        }
    }
}
