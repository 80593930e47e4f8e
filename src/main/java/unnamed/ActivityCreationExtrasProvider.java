/*
 * Zero-argument function that, each time it is invoked, returns the default view model creation
 * extras of the activity hosting the captured fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached when this runs.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
