/*
 * Collects currency amounts whenever the lifecycle is at least the given state and writes each
 * into the robot-will-stop text.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectRiskManagementFlow(
    repeatOnLifecycleState: Lifecycle.State,
    flow: Flow<CurrencyNumber>,
    binding: LossLimitBinding,
    fragment: RiskManagementFragment
) = repeatOnLifecycle(repeatOnLifecycleState) {
    flow.collect {
        // Rounds each amount, for example 12.6 to 13, and prefixes a left-to-right embedding mark.
        binding.robotWillStoppedText.text = fragment.getString(
            R.string.robot_will_stopped_text,
            "\u202a" + it.value.roundToInt().readablePrice(it.currencyCode).arabicToLatinDigits()
        )
    }
}
