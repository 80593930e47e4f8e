/*
 * Function0 whose b() returns the host activity's default view-model creation extras for the held
 * fragment; requireActivity() throws IllegalStateException when the fragment is not attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object b() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityCreationExtrasProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
