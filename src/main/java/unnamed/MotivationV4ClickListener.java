package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the dynamic motivation's buttons: kind 5 is create account, 7 is continue.
 */
public final class MotivationV4ClickListener implements View.OnClickListener {
    public final MotivationV4Fragment fragment;
    public final int kind;

    public MotivationV4ClickListener(MotivationV4Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MotivationV4ViewModel viewModel = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel);
        if (kind == 5) {
            viewModel.onCreateAccountClick();
        } else {
            viewModel.onContinueClick();
        }
    }
}
