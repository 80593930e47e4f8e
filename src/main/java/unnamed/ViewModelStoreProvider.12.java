/*
 * Fetches the ViewModel store of the lazily held owner by passing the Lazy itself to
 * StoreLookup.requireStore.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    public final LazyValue ownerDelegate;

    @Override
    public final Object invoke() {
        return StoreLookup.requireStore(this.ownerDelegate, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(LazyValue ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
