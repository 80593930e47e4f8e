/*
 * Zero-argument function that resolves the lazy owner and returns its view-model store through
 * ViewModelStoreHelper.
 */
package unnamed;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
