/*
 * Receives keyboard visibility events and writes the visible flag directly into the view model's
 * uiState.keyboardVisible. Equality and hashing go through a function reference to the view
 * model's keyboardChangeState. As a result, any object implementing both interfaces whose delegate
 * is an equal reference compares equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class KeyboardChangeListener implements KeyboardVisibilityEventListener, FunctionAdapter {
    public final MainActivityViewModel viewModel;

    public KeyboardChangeListener(MainActivityViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Built anew on each call. Arity 1 and the (Z)V signature describe a method taking one
        // boolean and returning nothing.
        return new FunctionReferenceImpl(1, this.viewModel, MainActivityViewModel.class, "keyboardChangeState", "keyboardChangeState(Z)V", 0);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof KeyboardVisibilityEventListener) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.viewModel.uiState.keyboardVisible.setValue(visible);
    }
}
