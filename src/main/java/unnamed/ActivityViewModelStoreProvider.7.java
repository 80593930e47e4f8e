/*
 * Returns the view-model store of the fragment's hosting activity on each call, so view models
 * obtained through it live at activity scope; the not-null check names the expression in its
 * error.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends LambdaImpl
    implements Function0
{

    public final Fragment fragment;

    public Object invoke()
    {
        ViewModelStore viewmodelstore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewmodelstore, "requireActivity().viewModelStore");
        return viewmodelstore;
    }

    public ActivityViewModelStoreProvider(Fragment fragment1)
    {
        super(0);
        fragment = fragment1;
    }
}
