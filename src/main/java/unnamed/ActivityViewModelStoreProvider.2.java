/*
 * Each call returns the host activity's view-model store, so view models obtained through it live
 * at activity scope. The store is null-checked before it is returned.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends LambdaImpl implements NullaryFunction {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
	super(0);
	this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
	ViewModelStorage store = this.fragment.requireActivity().getViewModelStore();
	NullChecks.checkExpression(store, "requireActivity().viewModelStore");
	return store;
    }
}
