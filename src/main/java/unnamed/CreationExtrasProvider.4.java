/*
 * Supplies view model creation extras for the held owner. It resolves the owner through
 * TypeCheckerContext.getViewModel and, when that object implements
 * HasDefaultViewModelProviderFactory, returns its default extras.
 */
package unnamed;

public final class CreationExtrasProvider extends Lambda implements Function0 {
	public final ValueHolder2 owner;

	@Override
	public final Object invoke() {
		CreationExtras creationExtras;
		ViewModelStoreOwner viewModel = TypeCheckerContext.getViewModel(this.owner);
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
		if (viewModel instanceof HasDefaultViewModelProviderFactory) {
			hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModel;
		}
		if (hasDefaultViewModelProviderFactory != null) {
			creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
		} else {
			creationExtras = null;
		}
		// Falls back to CreationExtras.Empty when the owner has no default factory or returns null
		// extras, so the result is never null.
		return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
	}

	public CreationExtrasProvider(ValueHolder2 valueHolder2) {
		super(0);
		this.owner = valueHolder2;
	}
}
