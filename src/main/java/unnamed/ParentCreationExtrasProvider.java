/*
 * Zero-argument function giving the creation extras for the view model built in
 * RobotSettingsFragment.onCreate. It reads the owner from the lazy delegate through
 * TypeCheckerContext.getViewModel and asks it for its default extras.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ParentCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ParentCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = TypeCheckerContext.getViewModel($owner$delegate);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Falls back to the empty extras when the owner has no default factory or its extras are
        // null, so the result is never null.
        if (creationExtras != null) {
            return creationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
