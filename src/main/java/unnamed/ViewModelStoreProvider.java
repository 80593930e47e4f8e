package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends LambdaImpl implements Function0 {
    public final ValueHolder2 owner;

    public ViewModelStoreProvider(ValueHolder2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore;
        // The store is taken from the lazy owner at call time, not when this provider is built.
        viewModelStore = FirebaseMessagingComponent.getViewModelStore2(owner, "owner.viewModelStore");
        return viewModelStore;
    }
}
