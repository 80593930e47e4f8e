/*
 * Lazily supplies the view model store of the owner resolved through the shared holder.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements Function0 {

    public final LazyValue holder;

    public ViewModelStoreProvider(LazyValue holder) {
        super(0);

        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Passes the label "owner.viewModelStore" to the helper along with the holder.
        return ViewModelStoreHelper.getStore(holder, "owner.viewModelStore");
    }

}
