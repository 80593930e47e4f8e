package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The DuoAuth code input: the keyboard goes away when the input loses the focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ScreenFragment<?> fragment;

    public FocusChangeListener(ScreenFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ProfileScreenKt.hideKeyboard((EditText) view);
        }
    }
}
