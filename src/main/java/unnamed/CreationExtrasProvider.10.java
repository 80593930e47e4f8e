/*
 * Supplies ViewModel creation extras from a lazily resolved owner. The owner's default extras are
 * used when it implements CreationExtrasSource and returns a non-null value. Any other owner, or a
 * null result, falls back to the shared empty extras, so callers never receive null.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaBase implements NoArgFunction {
    public final LazyValue ownerDelegate;

    @Override
    public final Object invoke() {
        ViewModelExtras creationExtras;
        StoreOwner owner = FragmentViewModels.resolveOwner(this.ownerDelegate);
        CreationExtrasSource extrasSource = owner instanceof CreationExtrasSource ? (CreationExtrasSource) owner : null;
        if (extrasSource != null && (creationExtras = extrasSource.getDefaultViewModelCreationExtras()) != null) {
            return creationExtras;
        }
        return ViewModelExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
