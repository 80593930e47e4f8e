/*
 * View contract for a text input field, exposing its Material TextInputLayout, EditText, label,
 * container and root views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public interface InputFieldView extends BaseFieldView, BaseView {

    TextInputLayout getInputLayout();

    View getContainerView();

    EditText getEditText();

    View getRootView();

    TextView getLabelView();
}
