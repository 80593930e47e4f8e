/*
 * Rebinds the rating screen's user row with each emitted item, collecting only while the owner is
 * at least in the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RatingUserRowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<RatingItemUiModel>,
    private val fragment: RatingFragment
) {
    /**
     * repeatOnLifecycle cancels collection when the lifecycle drops below the state and restarts
     * it when the state is reached again.
     */
    suspend fun collectFlows() = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            // requireContext throws if the fragment is detached, which is why collection is tied
            // to the lifecycle.
            bindRatingItem(
                itemView = fragment.binding.ratingUserRow,
                sender = it,
                requestBuilder = RequestManagerProvider.getRequestManager(fragment.requireContext()).requestBuilder,
                context = fragment.requireContext()
            )
        }
    }
}
