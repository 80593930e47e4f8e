/*
 * Supplies creation extras for a view model. The store owner is resolved from the holder, and its
 * default extras are returned when it is a DefaultExtrasOwner. In every other case, including null
 * extras, the shared Empty extras are returned.
 */
package unnamed;

public final class ViewModelCreationExtrasProvider extends LambdaImpl implements NoArgFunction {

    public final ValueHolder2 owner;

    public ViewModelCreationExtrasProvider(ValueHolder2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        StoreOwner storeOwner = TypeCheckerContext.getViewModel(owner);
        DefaultExtrasOwner owner = (storeOwner instanceof DefaultExtrasOwner) ? (DefaultExtrasOwner) storeOwner : null;
        ViewModelExtras viewModelCreationExtras = owner != null ? owner.getDefaultViewModelCreationExtras() : null;

        // For example, an owner that is not a DefaultExtrasOwner gives null above, so
        // Empty.INSTANCE is returned.
        return (viewModelCreationExtras == null) ? ViewModelExtras.Empty.INSTANCE : viewModelCreationExtras;
    }
}
