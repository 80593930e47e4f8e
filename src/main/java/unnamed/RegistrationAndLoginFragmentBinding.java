package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for registration_and_login_fragment (RegistrationLoginViewHolder looks its views up):
 * the e-mail and password fields with their hint cards, the registration and login tabs with
 * their buttons, the agreement, and the social-login and loading overlays.
 */
public final class RegistrationAndLoginFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextInputEditText emailEditText;
    public final InputHintBinding emailHint;
    public final TextInputLayout emailTextInputLayout;
    public final ConstraintLayout fullScreenLoading;
    public final MaterialButton loginButton;
    public final TextView loginForgotPasswordTextButton;
    public final TextView loginHeader;
    public final TextView loginTitle;
    public final TextInputEditText passwordEditText;
    public final InputHintBinding passwordHint;
    public final TextInputLayout passwordTextInputLayout;
    public final MaterialCheckBox registrationAgreementCheckBox;
    public final TextView registrationAgreementText;
    public final View registrationAndLoginBlockingView;
    public final SpinKitView registrationAndLoginLoadingProgressBar;
    public final MaterialButton registrationButton;
    public final TextView registrationHeader;
    public final MotionLayout registrationMotionContainer;
    public final ImageView registrationSocLoginCloseImageButton;
    public final ImageView registrationSocLoginLoadingImage;
    public final ProgressBar registrationSocLoginLoadingProgressBar;
    public final TextView registrationSocLoginLoadingText;
    public final SpinKitView registrationSocLoginLoggedProgressBar;
    public final MaterialButton registrationSocialGoogleButton;
    public final TextView registrationTitle;

    public RegistrationAndLoginFragmentBinding(FrameLayout root, TextInputEditText emailEditText, InputHintBinding emailHint,
            TextInputLayout emailTextInputLayout, ConstraintLayout fullScreenLoading, MaterialButton loginButton,
            TextView loginForgotPasswordTextButton, TextView loginHeader, TextView loginTitle, TextInputEditText passwordEditText,
            InputHintBinding passwordHint, TextInputLayout passwordTextInputLayout, MaterialCheckBox registrationAgreementCheckBox,
            TextView registrationAgreementText, View registrationAndLoginBlockingView, SpinKitView registrationAndLoginLoadingProgressBar,
            MaterialButton registrationButton, TextView registrationHeader, MotionLayout registrationMotionContainer,
            ImageView registrationSocLoginCloseImageButton, ImageView registrationSocLoginLoadingImage,
            ProgressBar registrationSocLoginLoadingProgressBar, TextView registrationSocLoginLoadingText,
            SpinKitView registrationSocLoginLoggedProgressBar, MaterialButton registrationSocialGoogleButton, TextView registrationTitle) {
        this.root = root;
        this.emailEditText = emailEditText;
        this.emailHint = emailHint;
        this.emailTextInputLayout = emailTextInputLayout;
        this.fullScreenLoading = fullScreenLoading;
        this.loginButton = loginButton;
        this.loginForgotPasswordTextButton = loginForgotPasswordTextButton;
        this.loginHeader = loginHeader;
        this.loginTitle = loginTitle;
        this.passwordEditText = passwordEditText;
        this.passwordHint = passwordHint;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.registrationAgreementCheckBox = registrationAgreementCheckBox;
        this.registrationAgreementText = registrationAgreementText;
        this.registrationAndLoginBlockingView = registrationAndLoginBlockingView;
        this.registrationAndLoginLoadingProgressBar = registrationAndLoginLoadingProgressBar;
        this.registrationButton = registrationButton;
        this.registrationHeader = registrationHeader;
        this.registrationMotionContainer = registrationMotionContainer;
        this.registrationSocLoginCloseImageButton = registrationSocLoginCloseImageButton;
        this.registrationSocLoginLoadingImage = registrationSocLoginLoadingImage;
        this.registrationSocLoginLoadingProgressBar = registrationSocLoginLoadingProgressBar;
        this.registrationSocLoginLoadingText = registrationSocLoginLoadingText;
        this.registrationSocLoginLoggedProgressBar = registrationSocLoginLoggedProgressBar;
        this.registrationSocialGoogleButton = registrationSocialGoogleButton;
        this.registrationTitle = registrationTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
