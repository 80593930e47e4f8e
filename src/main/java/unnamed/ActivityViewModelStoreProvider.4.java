/*
 * Function0 whose b() returns the host activity's ViewModelStore, so view models made from it live
 * with the activity rather than the fragment; requireActivity() throws if the fragment is
 * detached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object b() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
