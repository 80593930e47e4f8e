/*
 * Zero-argument function that fetches the view model store of the lazily held owner through
 * TypeCheckerContext.getViewModelStore, passing the fixed label owner.viewModelStore.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ParentViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ParentViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return TypeCheckerContext.getViewModelStore($owner$delegate, "owner.viewModelStore");
    }
}
