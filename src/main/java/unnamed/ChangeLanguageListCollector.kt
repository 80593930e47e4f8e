/*
 * Pushes each emitted language list into the fragment's adapter, collecting only while the
 * lifecycle is at least minState and restarting collection each time it returns there.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ChangeLanguageListCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<List<LanguageData>>,
    private val fragment: ChangeLanguageFragment,
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect { fragment.adapter.submitList(it) }
        }
    }
}
