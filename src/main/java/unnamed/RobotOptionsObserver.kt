/*
 * Turns the options card's outline on or off from a Boolean flow, which is collected only while
 * the lifecycle owner is at least the given state.
 */
package unnamed

import unnamed.OptionsBinding
import unnamed.OptionsBinding as RobotOptionsPart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

class RobotOptionsObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: OptionsBinding,
    private val fragment: RobotOptionsPart,
) {
    suspend fun observe() = with(lifecycleOwner) {
        repeatOnLifecycle(lifecycleState) {
            flow.collect { isSettingVisible ->
                binding.card.strokeWidth = when (isSettingVisible) {
                    true -> fragment.resources.getDimension(R.dimen.card_stroke_width).toInt()
                    false -> 0
                }
                // Requests a new layout pass so the changed stroke width takes effect.
                binding.card.requestLayout()
            }
        }
    }
}
