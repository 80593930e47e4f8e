package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the motivation screen's continue button (kind 5).
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FragmentActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MotivationFragment fragment = (MotivationFragment) owner;
        MotivationViewModel viewModel = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel);
        viewModel.onContinueClicked();
    }
}
