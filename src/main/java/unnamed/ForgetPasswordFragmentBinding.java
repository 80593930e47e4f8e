package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for forget_password_fragment: the toolbar, the explanation, the e-mail field with its
 * error card, and the send button with its spinner.
 */
public final class ForgetPasswordFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final TextView description;
    public final TextInputLayout emailTextInputLayout;
    public final TextInputEditText emailEditText;
    public final InputHintBinding emailHint;
    public final MaterialButton actionButton;
    public final SpinKitView progress;

    public ForgetPasswordFragmentBinding(ConstraintLayout rootView, Toolbar toolbar, TextView description,
            TextInputLayout emailTextInputLayout, TextInputEditText emailEditText, InputHintBinding emailHint,
            MaterialButton actionButton, SpinKitView progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.description = description;
        this.emailTextInputLayout = emailTextInputLayout;
        this.emailEditText = emailEditText;
        this.emailHint = emailHint;
        this.actionButton = actionButton;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ForgetPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.forget_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ForgetPasswordFragmentBinding bind(View root) {
        int id = R.id.forget_password_toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.forget_password_description;
            TextView description = (TextView) ViewBindings.findChildViewById(root, id);
            if (description != null) {
                id = R.id.emailTextInputLayout;
                TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
                if (emailTextInputLayout != null) {
                    id = R.id.emailEditText;
                    TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                    if (emailEditText != null) {
                        id = R.id.emailHint;
                        View emailHint = ViewBindings.findChildViewById(root, id);
                        if (emailHint != null) {
                            id = R.id.forget_password_action_button;
                            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
                            if (actionButton != null) {
                                id = R.id.forget_password_progress;
                                SpinKitView progress = (SpinKitView) ViewBindings.findChildViewById(root, id);
                                if (progress != null) {
                                    return new ForgetPasswordFragmentBinding((ConstraintLayout) root, toolbar, description,
                                            emailTextInputLayout, emailEditText, InputHintBinding.bind(emailHint), actionButton, progress);
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
