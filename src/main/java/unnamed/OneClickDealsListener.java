package unnamed;

import android.view.View;

/**
 * Settings screen click: flips the one-click deal setting. kind is the number the fragment passes.
 */
public final class OneClickDealsListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public OneClickDealsListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsViewModel viewModel = (SettingsViewModel) this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.onOneClickDealClick();
        }
    }
}
