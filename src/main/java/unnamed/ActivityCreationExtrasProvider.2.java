/*
 * Each call returns the default view-model creation extras of the fragment's host activity, so
 * view models are created with activity-level extras rather than the fragment's own.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends LambdaImpl implements NullaryFunction {

    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
	super(0);
	this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
	return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
