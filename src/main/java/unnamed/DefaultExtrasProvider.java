/*
 * Lazily supplies the CreationExtras used when a view model is created. It resolves the owner from
 * the Lazy and takes that owner's default extras when it offers a default factory. Otherwise it
 * falls back to CreationExtras.Empty.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public DefaultExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras defaultViewModelCreationExtras;
        ViewModelStoreOwner viewModel = TypeCheckerContext.getViewModel(owner);
        // An owner without a default factory skips straight to the fallback below.
        if (viewModel instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) viewModel;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = null;
        }
        // Both an owner without a default factory and a factory that returns null extras end here,
        // so invoke never returns null.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
