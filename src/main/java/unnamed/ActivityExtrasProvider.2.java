/*
 * When invoked, supplies the default view-model creation extras of the activity hosting the
 * captured fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityExtrasProvider extends LambdaImpl implements Function0
{
	public final Fragment $this_activityViewModels;
	
	public ActivityExtrasProvider(final Fragment $this_activityViewModels) {
		super(0);
		this.$this_activityViewModels = $this_activityViewModels;
	}
	
	@Override
	public final Object invoke() {
		// requireActivity throws if the fragment is not attached, so this must only run while it
		// is attached.
		return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
	}
}
