/*
 * Zero-argument function returning the default ViewModel creation extras of the activity hosting
 * the fragment; requireActivity throws if the fragment is detached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider
		extends LambdaImpl implements Function0
{
	public final Fragment fragment;

	@Override
	public final Object invoke()
	{
		return fragment.requireActivity().getDefaultViewModelCreationExtras();
	}

	public CreationExtrasProvider(Fragment fragment)
	{
		super(0);
		this.fragment = fragment;
	}

}
