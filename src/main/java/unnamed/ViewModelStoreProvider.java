/*
 * Supplies a ViewModelStore on every invoke by passing the Lazy owner and a label to
 * TypeCheckerContext.getViewModelStore. RatingFragment gives it the same Lazy as
 * DefaultExtrasProvider, so both resolve one owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore;
        viewModelStore = TypeCheckerContext.getViewModelStore(owner, "owner.viewModelStore");
        return viewModelStore;
    }
}
