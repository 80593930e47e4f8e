package unnamed;

import android.view.View;

/**
 * Clicks of the support screen; kind 1: the chat-with-support surface, which opens the support chat.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final ViewModelFragment fragment;
    public final int kind;

    public SupportClickListener(ViewModelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            SupportViewModel viewModel = this.fragment.viewModel;
            viewModel.openSupportChat();
        }
    }
}
