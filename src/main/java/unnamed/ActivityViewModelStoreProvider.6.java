/*
 * Deferred supplier that returns the hosting activity's view-model store, so view models obtained
 * through it are kept at activity scope rather than per fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends LambdaImpl implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Fails with a null-check error naming the expression if the activity returned no store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
