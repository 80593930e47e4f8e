/*
 * Supplies the CreationExtras for a view model, read from the owner that the Lazy holder resolves.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0<CreationExtras> {
    public final Lazy holder;

    @Override  // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner viewModel = TypeCheckerContext.getViewModel(holder);
        if (viewModel instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) viewModel;
        } else {
            factoryOwner = null;
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null extras, falls back to CreationExtras.Empty, so the result is never null.
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasProvider(Lazy holder) {
        super(0);
        this.holder = holder;
    }
}
