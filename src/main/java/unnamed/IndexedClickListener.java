package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The DuoAuth screen's secondary button (index 1): the view model leaves the screen without a code.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final ScreenFragment<?> fragment;
    public final int index;

    public IndexedClickListener(ScreenFragment<?> fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ScreenViewModel viewModel = this.fragment.viewModel;
        Intrinsics.checkNotNull(viewModel);
        viewModel.onButtonClicked();
    }
}
