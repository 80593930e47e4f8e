package unnamed;

import android.view.View;

/**
 * Settings screen click: opens the change-language screen. kind is the number the fragment passes.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public ClickDispatcher2(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsViewModel viewModel = (SettingsViewModel) this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.onChangeLanguageClick();
        }
    }
}
