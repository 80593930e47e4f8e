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
    // Collection restarts each time the lifecycle reaches state and is cancelled when it drops
    // below.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(SettingsLanguageCollector(this, this@collectLanguage))
    }
}
