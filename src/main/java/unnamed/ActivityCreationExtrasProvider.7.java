/*
 * Returns, on each call, the default view-model creation extras of the activity hosting the given
 * fragment; requireActivity throws if the fragment is not attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends LambdaImpl
    implements Function0
{

    public final Fragment fragment;

    public Object invoke()
    {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityCreationExtrasProvider(Fragment fragment1)
    {
        super(0);
        fragment = fragment1;
    }
}
