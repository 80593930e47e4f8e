/*
 * Supplies the ViewModelStore of the owner held in a ValueHolder2, resolving it through
 * FirebaseMessagingComponent.getViewModelStore on every invocation.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements Function0 {
    public final ValueHolder2 viewModelHolder;

    public ViewModelStoreProvider(ValueHolder2 valueHolder2) {
        super(0);
        this.viewModelHolder = valueHolder2;
    }

    @Override
    public final Object invoke() {
        return FirebaseMessagingComponent.getViewModelStore(this.viewModelHolder, "owner.viewModelStore");
    }
}
