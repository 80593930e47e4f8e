/*
 * Fades the no-connection label in, suspends for NO_CONNECTION_LABEL_DURATION, then fades it out;
 * cancelling during the wait skips the fade-out.
 */
package unnamed

import kotlinx.coroutines.delay

class RatingFlowCollector(
    private val fragment: RatingFragment
) {
    suspend operator fun invoke() {
        fragment.binding.ratingNoConnectionLabel.root.fadeShowDefault()
        delay(RatingFragment.NO_CONNECTION_LABEL_DURATION)
        fragment.binding.ratingNoConnectionLabel.root.fadeHideWithDefaults()
    }
}
