package unnamed;

/**
 * Supplies creation extras from the owner's defaults when it offers them. Otherwise it uses empty
 * extras, so it never returns null.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
	public final ValueHolder2 ownerLazy;

	@Override
	public final Object invoke() {
		HasDefaultViewModelProviderFactory factoryOwner;
		ViewModelStoreOwner owner = FragmentViewModels.getOwner(ownerLazy);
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

		return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : CreationExtras.Empty.INSTANCE;
	}

	public CreationExtrasProvider(ValueHolder2 ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}
}
