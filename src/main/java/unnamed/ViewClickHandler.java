package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.alvatra.bot.R;

/**
 * One listener class serves several fragments. `kind` picks which fragment type `fragment` is cast
 * to and which view-model action runs. Kind 0 is the DuoAuth screen's action button; kind 1
 * (SelectHaveAccountFragment) is in SelectHaveAccountClicks, kind 5 and the rest (robot screens) in
 * RobotScreensClickHandler.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public ViewClickHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ScreenFragment<?> fragment = (ScreenFragment<?>) this.fragment;
                // The cast above lets null through, so a null fragment is rejected here instead.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateInViewModel viewModel = fragment.viewModel;
                // The view model must be attached before a click arrives; a null one throws here
                // rather than inside the action.
                Intrinsics.checkNotNull(viewModel);
                ((ScreenViewModel) viewModel).onActionClick();
                break;
            }
        }

    }
}
