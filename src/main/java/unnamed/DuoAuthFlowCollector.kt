/*
 * Shows each string from a flow as a message on the fragment's current binding, but only while the
 * lifecycle owner is at least the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import unnamed.DuoAuthViewText as ViewBindings

class DuoAuthFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<String>,
    private val collector: DuoAuthFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used, so both entry points run the same collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until the owner is destroyed, cancelling collection below the state and
        // restarting it on return.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect {
                // The binding is read again for each emission.
                ViewBindings.showMessage(
                    collector.bindingProvider.binding,
                    it
                )
            }
        }
    }
}
