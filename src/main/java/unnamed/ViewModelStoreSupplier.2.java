/*
 * Returns the view-model store of the lazily resolved owner through ViewModelStoreHelper, passing
 * the label owner.viewModelStore.
 */
package unnamed;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final ValueHolder2 ownerLazy;

    public ViewModelStoreSupplier(ValueHolder2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
