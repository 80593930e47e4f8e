package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountMainInfoFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<String>,
    private val binding: AccountMainInfoOldPart
) {

    suspend fun collect() {
        // Suspends until the owner is destroyed. Collection restarts each time the owner reaches
        // lifecycleState and is cancelled when the owner drops below it.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(AvatarImageCollector(binding))
        }
    }

    private class AvatarImageCollector(
        private val binding: AccountMainInfoOldPart
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            binding.binding.accountMainInfoAvatarImage.load(value, R.drawable.ic_account_avatar_placeholder)
        }
    }
}
