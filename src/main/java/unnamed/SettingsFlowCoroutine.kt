/*
 * Shows a LanguageModel flow on the settings fragment's language button and restarts collection
 * each time the lifecycle re-enters the given state. SettingsFlowCoroutine wraps that call as a
 * suspend function of a CoroutineScope, so it can be handed to a coroutine builder.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun SettingsFragment.collectLanguage(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<LanguageModel>,
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        // Here this is the repeatOnLifecycle block's scope, so each restart gets a new collector
        // bound to that scope.
        flow.collect(SettingsLanguageCollector(this, this@collectLanguage))
    }
}

/** Launches [collectLanguage] from the settings fragment's view scope. */
class SettingsFlowCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<LanguageModel>,
    private val fragment: SettingsFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectLanguage(lifecycleOwner, state, flow)
}
