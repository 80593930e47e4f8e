/*
 * Submits each emitted rating list to the adapter while the lifecycle is at least the given state.
 * Collection stops below that state and starts over when the lifecycle returns to it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import unnamed.RatingItemUiModel as RatingStarsItem

suspend fun collectRatingList(
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle.State,
    flow: Flow<List<RatingStarsItem>>,
    ratingAdapter: RatingAdapter,
) {
    lifecycleOwner.repeatOnLifecycle(state = lifecycle) {
        flow.collect { ratingItems ->
            ratingAdapter.submitList(ratingItems)
        }
    }
}
