/*
 * Supplies creation extras for a view model, taken from the lazily resolved owner.
 */
package unnamed;

public final class ViewModelCreationExtrasSupplier extends Lambda implements Function0 {
    public final ValueHolder2 ownerLazy;

    public ViewModelCreationExtrasSupplier(ValueHolder2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = TypeCheckerContext.getViewModel(this.ownerLazy);
        // Only an owner that implements HasDefaultViewModelProviderFactory can supply default
        // extras; any other owner leads to the empty extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Falls back to CreationExtras.Empty when the owner has no extras or returns null, so the
        // result is never null.
        if (defaultViewModelCreationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
