/*
 * A zero-argument function that returns the view-model store of the owner held in a ValueHolder2,
 * looking it up again through FirebaseMessagingComponent on every invoke.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements Function0 {
    public final ValueHolder2 ownerHolder;

    public ViewModelStoreProvider(ValueHolder2 owner) {
        super(0);
        this.ownerHolder = owner;
    }

    @Override
    public final Object invoke() {
        return FirebaseMessagingComponent.getViewModelStore2(this.ownerHolder, "owner.viewModelStore");
    }
}
