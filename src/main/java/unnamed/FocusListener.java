/*
 * Normalizes the loss-limit text field when it loses focus, then hands its text to the view model
 * held by the fragment. Binding and fragment are captured at construction and read on each
 * callback. Gaining focus returns at once, so nothing is rewritten or sent while the user is
 * typing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final LossLimitBinding binding;
    public final RiskManagementFragment viewModel;

    public FocusListener(LossLimitBinding binding, RiskManagementFragment viewModel) {
        this.binding = binding;
        this.viewModel = viewModel;
    }

    /**
     * On focus loss, an empty field becomes "1", as does one whose text is only '0's (such as "0"
     * or "00").
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        boolean isEmpty;
        LossLimitBinding binding = this.binding;
        RiskManagementFragment fragment = this.viewModel;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (hasFocus) {
            return;
        }
        CharSequence text = binding.lossLimitValue.getText();
        Intrinsics.checkNotNullExpressionValue(text, "lossLimitValue.text");
        if (text.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            Editable editable = binding.lossLimitValue.getText();
            Intrinsics.checkNotNullExpressionValue(editable, "lossLimitValue.text");
            // matches needs the whole text to be zeros, so "10" or "0.5" are left as typed while
            // "000" becomes "1".
            if (editable.toString().matches("0+")) {
                binding.lossLimitValue.setText("1");
            }
        } else {
            binding.lossLimitValue.setText("1");
        }
        StateInViewModel model = fragment.viewModel;
        // Throws if the fragment has no view model yet, and the cast below throws
        // ClassCastException if it is another StateInViewModel type.
        Intrinsics.checkNotNull(model);
        RobotRiskManagementViewModel robotRiskManagementViewModel = (RobotRiskManagementViewModel) model;
        // Sends the field's text, after any reset above.
        robotRiskManagementViewModel.onLossLimitTextEdit(binding.lossLimitValue.getText().toString(), true);
    }
}
