/*
 * Shows each Long from the flow as the view's id text while the lifecycle is at least
 * lifecycleState. Every time that state is reached, a new LongCollector collects within the repeat
 * block's scope, and falling below the state cancels it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class AccountMainInfoCollector2(
    private val lifecycleOwner: LifecycleOwnerHolder,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Long>,
    private val view: AccountMainInfoBinding
) {

    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            LongCollector(
                flow = flow,
                view = view
            ).collectInto(this)
        }
    }

}
