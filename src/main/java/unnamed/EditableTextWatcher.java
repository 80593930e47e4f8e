/*
 * Copies the full text into the owner screen's authCodeText after every change; the before-change
 * and during-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class EditableTextWatcher implements TextWatcher {

    public final ScreenFragment<?> owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        StateInViewModel state = this.owner.viewModel;
        // owner.viewModel must be set and be a ScreenViewModel by the first edit, or this throws.
        Intrinsics.checkNotNull(state);
        ScreenViewModel viewModel = (ScreenViewModel) state;
        // String.valueOf turns a null Editable into the text "null" instead of failing.
        viewModel.authCodeText.setValue(String.valueOf(s));
    }

    public EditableTextWatcher(ScreenFragment fragment) {
        this.owner = fragment;
    }
}
