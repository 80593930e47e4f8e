/*
 * Collects the id flow through AccountIdCopyCollector in the owner's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun AccountMainInfoPart<*>.observeIdCopy(
    flow: Flow<Long?>,
    owner: LifecycleOwner,
    state: Lifecycle.State
) = owner.lifecycleScope.launch {
    // Collection is cancelled whenever the owner drops below the given state and restarts when it
    // returns.
    owner.repeatOnLifecycle(state) {
        flow.collect(AccountIdCopyCollector(this, this@observeIdCopy))
    }
}
