/*
 * Collects the Long flow into the id text through a new AccountIdCollector. repeatOnLifecycle
 * restarts that collection each time the owner reaches the given state and cancels it when the
 * owner falls below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class AccountMainInfoCollector(
    private val lifecycle: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Long>,
    private val part: AccountMainInfoOldPart,
    private val binding: AccountMainInfoBinding
) {

    suspend operator fun invoke() {
        lifecycle.repeatOnLifecycle(state) {
            flow.collect(AccountIdCollector(this, part, binding))
        }
    }
}
