/*
 * Producer that on each call returns what the helper's getViewModelStore2 gives for the held owner
 * and the label "owner.viewModelStore".
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements Producer {
    public final ValueHolder2 owner;

    @Override
    public final Object produce() {
        return FirebaseMessagingComponent.getViewModelStore2(this.owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(ValueHolder2 owner) {
        super(0);
        this.owner = owner;
    }
}
