/*
 * Zero-argument function that returns the ViewModelStore of the fragment's host activity, so view
 * models obtained through it are scoped to that activity and not to the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
