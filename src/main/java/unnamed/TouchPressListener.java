/*
 * Mirrors a press on the view into the fragment's view model. isLoading is set to true on
 * ACTION_DOWN (0) and false on ACTION_UP (1). Move events (2) return false so they are not
 * consumed. Any other action, such as cancel, returns true without changing isLoading.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchPressListener implements View.OnTouchListener {
    public final InfoPageFragment2 owner;

    public TouchPressListener(final InfoPageFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InfoPageFragment2 fragment = this.owner;
        // The owning fragment is checked on each touch, so a null owner fails here before the view
        // model is accessed.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled = true;
        switch (event.getAction()) {
            case 0: {
                AutoswitchingOnboardingViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                ((AutoswitchingOnboardingViewModel) viewModel).isLoading.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                AutoswitchingOnboardingViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                ((AutoswitchingOnboardingViewModel) viewModel).isLoading.setValue(Boolean.FALSE);
                break;
            }
            case 2:
                handled = false;
                break;
        }
        return handled;
    }
}
