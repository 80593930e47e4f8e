/*
 * Marks the selected rating type. DAY puts the surface colour behind positiveRating and MONTH puts
 * it behind negativeRating, clearing the other. Collection runs only while the lifecycle is at
 * least the given state and restarts each time it re-enters that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

internal suspend fun RatingFragment.collectRatingColors(lifecycle: LifecycleOwner, state: Lifecycle.State, ratingTypeFlow: Flow<RatingType>) {
    lifecycle.repeatOnLifecycle(state) {
        ratingTypeFlow.collect {
            when (it) {
                RatingType.DAY -> {
                    binding.positiveRating.setBackgroundResource(R.color.surface)
                    // Resource id 0 removes the background.
                    binding.negativeRating.setBackgroundResource(0)
                }
                RatingType.MONTH -> {
                    binding.positiveRating.setBackgroundResource(0)
                    binding.negativeRating.setBackgroundResource(R.color.surface)
                }
            }
        }
    }
}
