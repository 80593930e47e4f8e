/*
 * Returns the host activity's view model store when invoked, so view models built with it live at
 * activity scope; calling it while the fragment is detached throws from requireActivity.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
