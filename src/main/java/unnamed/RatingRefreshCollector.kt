/*
 * Sets the rating fragment's swipe-refresh indicator to each emitted Boolean: true shows the
 * spinner and false hides it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RatingRefreshCollector(
    private val scope: CoroutineScope,
    private val fragment: RatingFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.flSwipeRefresh.setRefreshing(value)
    }

}
