/*
 * Wraps a no-argument function and returns its result cast to ViewModelStoreOwner, and a result of
 * another type fails with ClassCastException on invoke.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;


    public ViewModelOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)(this.ownerProvider.invoke());
    }
}
