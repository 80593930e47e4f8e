/*
 * Zero-argument function returning the ViewModelStore of the fragment's host activity, so view
 * models looked up through it are shared at activity scope. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProvider
		extends LambdaImpl
		implements Function0
{
	public final Fragment fragment;

	@Override
	public final Object invoke()
	{
		ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
		// Fails fast with a clear message if the platform returns a null store.
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
		return viewModelStore;
	}

	public ViewModelStoreProvider(Fragment fragment)
	{
		super(0);
		this.fragment = fragment;
	}

}
