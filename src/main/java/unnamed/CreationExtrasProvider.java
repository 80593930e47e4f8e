/*
 * Supplies CreationExtras for creating a view model, using the owner held in a lazy. When that
 * owner offers a default view model provider factory, its default creation extras are used. In
 * every other case, including a null result, CreationExtras.Empty is returned.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	@Override
	public final Object invoke() {
		HasDefaultViewModelProviderFactory factoryOwner;
		ViewModelStoreOwner owner = TypeCheckerContext.getViewModel(ownerLazy);
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		} else {
			factoryOwner = null;
		}

		CreationExtras defaultViewModelCreationExtras;
		if (factoryOwner != null) {
			defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
		} else {
			defaultViewModelCreationExtras = null;
		}

		// The fallback to Empty means the caller never receives null.
		return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : CreationExtras.Empty.INSTANCE;
	}

	public CreationExtrasProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}
}
