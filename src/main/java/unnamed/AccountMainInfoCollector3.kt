/*
 * Loads each image URL from the flow into the part's avatar view, with a placeholder, but only
 * while the lifecycle owner is at least the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

internal class AccountMainInfoCollector3(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<String>,
    private val part: AccountMainInfoPart<*>
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels collection when the owner drops below the state, restarts it
        // when the owner returns, and keeps collect() suspended until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect { imageUrl ->
                val binding = part.binding
                ImageLoader.loadUrlWithPlaceholder(
                    binding.accountMainInfoAvatarImage,
                    imageUrl,
                    R.drawable.ic_account_avatar_placeholder
                )
            }
        }
    }
}
