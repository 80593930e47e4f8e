/*
 * Zero-argument function that supplies creation extras for a view model. It resolves the lazy
 * owner and, when that owner also offers a default factory, returns the owner's default extras.
 */
package unnamed;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = TypeCheckerContext.getValue(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }
        if (factoryOwner != null) {
            CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        // Falls back to the empty extras when the owner has no default factory or its extras are
        // null.
        return CreationExtras.Empty.INSTANCE;
    }
}
