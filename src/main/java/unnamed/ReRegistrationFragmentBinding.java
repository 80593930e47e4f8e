package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.api.bot.common.resources.CenteredToolbar;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for re_registration_fragment (ReRegistrationView fills it once every view is found).
 */
public final class ReRegistrationFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HintLabelBinding activationEmailErrorLabel;
    public final HintLabelBinding activationPasswordErrorLabel;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailTextInputLayout;
    public final MaterialCheckBox licenceCheckBox;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final View reRegistrationBlockingView;
    public final SpinKitView reRegistrationLoadingSpinKitView;
    public final MaterialButton reRegistrationRegistrationButton;
    public final AppCompatTextView reRegistrationTitle;
    public final CenteredToolbar reRegistrationToolbar;
    public final TextView registrationAgreementText;

    public ReRegistrationFragmentBinding(ConstraintLayout root, HintLabelBinding activationEmailErrorLabel,
                                         HintLabelBinding activationPasswordErrorLabel,
                                         TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
                                         MaterialCheckBox licenceCheckBox, TextInputEditText passwordEditText,
                                         TextInputLayout passwordTextInputLayout, View reRegistrationBlockingView,
                                         SpinKitView reRegistrationLoadingSpinKitView,
                                         MaterialButton reRegistrationRegistrationButton,
                                         AppCompatTextView reRegistrationTitle, CenteredToolbar reRegistrationToolbar,
                                         TextView registrationAgreementText) {
        this.root = root;
        this.activationEmailErrorLabel = activationEmailErrorLabel;
        this.activationPasswordErrorLabel = activationPasswordErrorLabel;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.licenceCheckBox = licenceCheckBox;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.reRegistrationBlockingView = reRegistrationBlockingView;
        this.reRegistrationLoadingSpinKitView = reRegistrationLoadingSpinKitView;
        this.reRegistrationRegistrationButton = reRegistrationRegistrationButton;
        this.reRegistrationTitle = reRegistrationTitle;
        this.reRegistrationToolbar = reRegistrationToolbar;
        this.registrationAgreementText = registrationAgreementText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
