/*
 * Updates the profile verification text for each emitted Boolean: a tick icon and not clickable
 * when true, an arrow icon and clickable when false.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class VerificationStateCollector(
    private val scope: CoroutineScope,
    private val fragment: ProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(fragment.binding) {
            if (value) {
                // The icon is drawn at size 22 in the view lifecycle scope, not the collector's
                // own scope.
                profileVerificationText.setTextWithIcon(
                    scope = fragment.viewLifecycleOwner.lifecycleScope,
                    drawableResId = R.drawable.ic_success_tick,
                    iconSize = 22
                )
            } else {
                profileVerificationText.setTextWithIcon(
                    scope = fragment.viewLifecycleOwner.lifecycleScope,
                    drawableResId = R.drawable.ic_right_arrow,
                    iconSize = 22
                )
            }
            // Only the unverified state, which shows the arrow, responds to taps.
            profileVerificationText.isClickable = !value
        }
    }
}
