/*
 * Supplies a ViewModelStore on each call by passing the holder and a fixed string to
 * FirebaseMessagingComponent.getViewModelStore2.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(private val valueHolder: ValueHolder2) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        FirebaseMessagingComponent.getViewModelStore2(valueHolder, "owner.viewModelStore")
}
