/*
 * No-argument function that returns the fragment it was given, letting AccountRatingFragment
 * supply itself lazily as the view model store owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public final Object invoke() {
		return this.fragment;
	}

	public FragmentOwnerProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
