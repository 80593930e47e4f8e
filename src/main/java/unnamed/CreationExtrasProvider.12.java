/*
 * Lazily supplies view-model creation extras for the owner held in a ValueHolder2. It resolves the
 * owner and uses that owner's default extras only when the owner offers a default factory.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaImpl implements Function0 {
    public final ValueHolder2 viewModelHolder;

    public CreationExtrasProvider(ValueHolder2 valueHolder2) {
        super(0);
        this.viewModelHolder = valueHolder2;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = TypeCheckerContext.getViewModel(this.viewModelHolder);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        // Falls back to CreationExtras.Empty when the owner has no default factory or that factory
        // returns null, so the result is never null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
