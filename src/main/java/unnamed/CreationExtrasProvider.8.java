/*
 * Zero-argument function that resolves the lazily held view model store owner and returns its
 * default creation extras. It falls back to the empty extras when the owner has no default factory
 * or returns null.
 */
package unnamed;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.getOwner($owner$delegate);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        if (creationExtras != null) {
            return creationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
