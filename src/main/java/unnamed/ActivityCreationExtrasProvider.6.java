/*
 * Supplies the creation extras of the fragment's host activity when invoked, and throws if the
 * fragment is not attached to an activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
