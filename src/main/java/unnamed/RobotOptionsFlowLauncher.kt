/*
 * Shows each emitted Duration in the options part's time field as text built by
 * MiscUtils2.formatMinutes, for as long as the lifecycle is at least in the given state.
 */
package unnamed

import unnamed.OptionsBinding as RobotOptionsPart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

internal class RobotOptionsFlowLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Duration>,
    private val part: RobotOptionsPart,
    private val fragment: TradingOptionsFragment,
) {
    suspend operator fun invoke()
    {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // The duration is truncated to whole seconds before formatting; requireContext throws
            // if the fragment is not attached.
            flow.collect { trueDuration ->
                part.timeValue.applyText(
                    MiscUtils2.formatMinutes(
                        trueDuration.inWholeSeconds,
                        fragment.requireContext()
                    )
                )
            }
        }
    }
}
