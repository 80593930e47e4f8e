/*
 * Deferred supplier that, when invoked, returns the creation extras of the activity hosting the
 * given fragment, so view-model creation can read them lazily.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached when this runs, so it must only
        // be invoked after attachment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
