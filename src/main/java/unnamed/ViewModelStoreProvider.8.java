/*
 * Function0 that supplies the ViewModelStore for the owner held in the Lazy by delegating to
 * FirebaseMessagingComponent.getViewModelStore2 with the holder and a fixed label.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Lazy holder;

    @Override  // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return FirebaseMessagingComponent.getViewModelStore2(this.holder, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy holder) {
        super(0);
        this.holder = holder;
    }
}
