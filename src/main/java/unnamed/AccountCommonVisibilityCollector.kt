/*
 * Finds each part's view in a part-to-view map that is rebuilt from the fragment's current binding
 * on every emission.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Hides the view of every part contained in the emitted list.
class AccountCommonVisibilityCollector<T>(private val scope: CoroutineScope, private val fragment: AccountCommonFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as List<PartType>).apply {
            val allViews = mutableMapOf<PartType, ViewGroup>().apply {
                // Inverts the fragment's view-to-part map; if two views map to the same part, the
                // one iterated last wins.
                fragment.buildPartMap(fragment.getViewBinding()).map { this[it.value] = it.key }
            }
            for (partType in this) {
                val view = allViews[partType] ?: continue
                view.visibility = View.GONE
            }
        }
    }
}
