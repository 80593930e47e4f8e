/*
 * When invoked, returns the ViewModelStore of the activity hosting the captured fragment, so view
 * models from it are shared by that activity's fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityStoreOwner extends LambdaImpl implements Function0
{
	public final Fragment $this_activityViewModels;
	
	public ActivityStoreOwner(final Fragment $this_activityViewModels) {
		super(0);
		this.$this_activityViewModels = $this_activityViewModels;
	}
	
	@Override
	public final Object invoke() {
		final ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
		// A null store fails here with an exception naming the expression, instead of later in the
		// caller.
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
		return viewModelStore;
	}
}
