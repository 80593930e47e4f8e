/*
 * Keeps the profile nickname character counter in step with a NicknameState flow while the
 * lifecycle is at least the given state. Typed states rewrite the counter text, and any state
 * other than Empty shows the counter.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileCharCounterCollector(
    private val lifecycleOwner: LifecycleOwnerHolder,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<NicknameState>,
    private val fragment: ProfileFragment
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(NicknameCharCounterCollector(this@repeatOnLifecycle, fragment))
        }
    }

    private class NicknameCharCounterCollector(
        private val scope: CoroutineScope,
        private val fragment: ProfileFragment
    ) : FlowCollector<NicknameState> {
        override suspend fun emit(value: NicknameState) {
            fragment.binding.apply {

                // Text
                if (value is NicknameState.Typed) {
                    // Formats char_counter with the typed length and 15, so a length of 7 passes 7
                    // and 15.
                    profileNicknameInput.charCounterText.text =
                        fragment.requireContext().getString(
                            R.string.char_counter,
                            value.length,
                            15
                        )
                }

                // Visibility
                profileNicknameInput.charCounterText.visibility =
                    when (value) {
                        // Only Empty hides the counter, and a state that is neither Typed nor
                        // Empty shows it with the last text set.
                        NicknameState.Empty -> View.GONE
                        else -> View.VISIBLE
                    }
            }
        }
    }
}
