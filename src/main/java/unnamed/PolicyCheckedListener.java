package unnamed;

import android.widget.CompoundButton;

/**
 * The create-account screen's agreement box: checking or unchecking it tells the view model,
 * which enables the registration only while the box is checked.
 */
public final class PolicyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateAccountFragment<?> fragment;

    public PolicyCheckedListener(CreateAccountFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.viewModel.setCheckboxChecked(isChecked);
    }
}
