/*
 * Sends each change to the amount field to the robot options view model as a string, except while
 * the field carries a tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {
    public final OptionsBinding binding;
    public final TradingOptionsFragment viewModel;

    /**
     * Only onTextChanged acts. The other two callbacks are required by TextWatcher and do nothing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A tag on the field marks a programmatic update, which is not reported back
        if (this.binding.amountValueEditText.getTag() == null) {
            // The fragment's view model must be set by the time the user types. checkNotNull
            // throws if it is not, and the cast needs it to be a RobotOptionsViewModel.
            StateInViewModel baseViewModel = this.viewModel.viewModel;
            Intrinsics.checkNotNull(baseViewModel);
            ((RobotOptionsViewModel) baseViewModel).onAmountEdit(String.valueOf(charSequence));
        }
    }

    public AmountTextWatcher(OptionsBinding binding, TradingOptionsFragment viewModel) {
        this.binding = binding;
        this.viewModel = viewModel;
    }
}
