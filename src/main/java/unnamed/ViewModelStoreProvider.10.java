/*
 * Returns the view model store of the lazily held owner through
 * ViewModelStoreAccess.getViewModelStore, passing the label owner.viewModelStore.
 */
package unnamed;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreAccess.getViewModelStore($owner$delegate, "owner.viewModelStore");
    }
}
