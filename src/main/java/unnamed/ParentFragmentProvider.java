/*
 * Zero-argument function returning the fragment it was built with, used as the owner source in
 * RobotSettingsFragment.onCreate.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_createViewModelLazy;
    }
}
