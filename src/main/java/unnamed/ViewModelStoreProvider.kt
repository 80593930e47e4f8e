/*
 * Exposes the given activity's view-model store through a no-argument function that can be called
 * whenever it is needed.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
