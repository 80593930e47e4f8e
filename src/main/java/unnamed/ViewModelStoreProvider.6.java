/*
 * Returns the view model store of the owner in the lazy holder, fetched through
 * ViewModelStoreAccess with a label string.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements NoArgFunction {

    public final ValueHolder2 owner;

    public ViewModelStoreProvider(ValueHolder2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreAccess.getViewModelStore2(owner, "owner.viewModelStore");
    }
}
