/*
 * Collects a Boolean flow whenever the owner's lifecycle reaches the given state, cancels
 * collection when it drops below that state, and drives the rating fragment's swipe-refresh
 * spinner.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun RatingFragment.collectRefresh(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(RatingRefreshCollector(this, this@collectRefresh))
    }
}
