/*
 * Inflates the re-registration screen layout and exposes its child views through the
 * ReRegistrationViews getters. createView has to run first. It looks up every required child,
 * builds a ReRegistrationFragmentBinding from them and stores it in binding. Each getter reads
 * from that binding and throws while it is null, which is the case before createView and again
 * after onDestroyView clears it. So the getters work only while an inflated view exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.api.bot.common.resources.CenteredToolbar;
import com.api.bot.common.resources.IndicatorRadioGroup;
import com.alvatra.bot.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ReRegistrationView implements ReRegistrationViews {
    /**
     * Set by createView and cleared by onDestroyView; null outside that span, and every getter
     * checks it before use.
     */
    public ReRegistrationFragmentBinding binding;

    /**
     * Returns the layout that wraps the password field. checkNotNull throws if this is called
     * before createView or after onDestroyView.
     */
    @Override
    public final TextInputLayout getPasswordLayout() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextInputLayout textInputLayout = viewBinding.passwordTextInputLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.passwordTextInputLayout");
        return textInputLayout;
    }

    /**
     * Returns the blocking view from the binding. checkNotNullExpressionValue then rejects a null
     * field with a message naming the binding path.
     */
    @Override
    public final View getReRegistrationBlockingView() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View view = viewBinding.reRegistrationBlockingView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.reRegistrationBlockingView");
        return view;
    }

    /**
     * Returns the password input typed as a plain EditText, although the binding holds a
     * TextInputEditText.
     */
    @Override
    public final EditText getPasswordEditText() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextInputEditText textInputEditText = viewBinding.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.passwordEditText");
        return textInputEditText;
    }

    /**
     * Returns the text inside the email error label. It is read through the nested
     * HintLabelBinding, not from a field of its own.
     */
    @Override
    public final TextView getActivationEmailErrorHint() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = viewBinding.activationEmailErrorLabel.hintText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.activationEmailErrorLabel.hintText");
        return textView;
    }

    /**
     * Returns the registration button, a MaterialButton exposed as a plain Button.
     */
    @Override
    public final Button getRegistrationButton() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        MaterialButton materialButton = viewBinding.reRegistrationRegistrationButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.reRegistrationRegistrationButton");
        return materialButton;
    }

    /**
     * Returns the same emailTextInputLayout field as getEmailTextInputLayout, so both getters hand
     * back one view.
     */
    @Override
    public final TextInputLayout getEmailLayout() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextInputLayout textInputLayout = viewBinding.emailTextInputLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.emailTextInputLayout");
        return textInputLayout;
    }

    /**
     * Returns the root ConstraintLayout, the same view that getRootView returns.
     */
    @Override
    public final ViewGroup getContainer() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ConstraintLayout constraintLayout = viewBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    /**
     * Inflates without attaching to container, then looks up each required child in turn and
     * builds the binding only once all of them are found. The local i is set to each id just
     * before its lookup. If a lookup returns null, control falls out of the nested ifs with i
     * still holding that id, and the thrown NullPointerException reports its resource name. For
     * example, a layout lacking the licence checkbox fails with the name of R.id.licenceCheckBox,
     * and binding is left unchanged.
     */
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.re_registration_fragment, container, false);
        int i = R.id.activation_email_error_label;
        View view = ViewBindings.findChildViewById(inflate, R.id.activation_email_error_label);
        if (view != null) {
            // Both error labels are included layouts, bound through HintLabelBinding so that their
            // nested hintText and root views can be reached.
            HintLabelBinding emailErrorLabelBinding = HintLabelBinding.bind(view);
            i = R.id.activation_password_error_label;
            View view2 = ViewBindings.findChildViewById(inflate, R.id.activation_password_error_label);
            if (view2 != null) {
                HintLabelBinding passwordErrorLabelBind = HintLabelBinding.bind(view2);
                i = R.id.emailEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.emailEditText);
                if (textInputEditText != null) {
                    i = R.id.emailTextInputLayout;
                    TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.emailTextInputLayout);
                    if (emailTextInputLayout != null) {
                        i = R.id.licenceCheckBox;
                        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.licenceCheckBox);
                        if (materialCheckBox != null) {
                            i = R.id.passwordEditText;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.passwordEditText);
                            if (textInputEditText2 != null) {
                                i = R.id.passwordTextInputLayout;
                                TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.passwordTextInputLayout);
                                if (passwordTextInputLayout != null) {
                                    i = R.id.radio_group;
                                    // The radio group and the app bar layout must be present for
                                    // creation to succeed, but neither is passed to the binding
                                    // constructor.
                                    IndicatorRadioGroup reRegistrationRadioGroup = (IndicatorRadioGroup) ViewBindings.findChildViewById(inflate, R.id.radio_group);
                                    if (reRegistrationRadioGroup != null) {
                                        i = R.id.re_registration_app_bar_layout;
                                        AppBarLayout reRegistrationAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.re_registration_app_bar_layout);
                                        if (reRegistrationAppBarLayout != null) {
                                            i = R.id.re_registration_blocking_view;
                                            View view3 = ViewBindings.findChildViewById(inflate, R.id.re_registration_blocking_view);
                                            if (view3 != null) {
                                                i = R.id.re_registration_loading_spin_kit_view;
                                                SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(inflate, R.id.re_registration_loading_spin_kit_view);
                                                if (spinKitView != null) {
                                                    i = R.id.re_registration_registration_button;
                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.re_registration_registration_button);
                                                    if (materialButton != null) {
                                                        // The inflated root is cast to ConstraintLayout, so
                                                        // the layout's top element must be one. Otherwise a
                                                        // ClassCastException is thrown instead of the
                                                        // missing-view error.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        i = R.id.re_registration_title;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.re_registration_title);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.re_registration_toolbar;
                                                            CenteredToolbar centeredToolbar = (CenteredToolbar) ViewBindings.findChildViewById(inflate, R.id.re_registration_toolbar);
                                                            if (centeredToolbar != null) {
                                                                i = R.id.registrationAgreementText;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.registrationAgreementText);
                                                                if (textView != null) {
                                                                    // Reached only when every lookup above succeeded;
                                                                    // from here on the getters can be used.
                                                                    this.binding = new ReRegistrationFragmentBinding(constraintLayout, emailErrorLabelBinding, passwordErrorLabelBind, textInputEditText, emailTextInputLayout, materialCheckBox, textInputEditText2, passwordTextInputLayout, view3, spinKitView, materialButton, appCompatTextView, centeredToolbar, textView);
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                                                    return constraintLayout2;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into a
        // readable name for the message.
        String resources = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    /**
     * Returns the loading spinner from the binding, typed as a plain View.
     */
    @Override
    public final View getSpinKitView() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SpinKitView spinKitView = viewBinding.reRegistrationLoadingSpinKitView;
        Intrinsics.checkNotNullExpressionValue(spinKitView, "binding.reRegistrationLoadingSpinKitView");
        return spinKitView;
    }

    /**
     * Returns the CardView root of the email error label, whereas getActivationEmailErrorHint
     * returns the text inside it.
     */
    @Override
    public final View getActivationEmailErrorRoot() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CardView cardView = viewBinding.activationEmailErrorLabel.root;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.activationEmailErrorLabel.root");
        return cardView;
    }

    /**
     * Returns the centered toolbar through the Toolbar type it is assignable to.
     */
    @Override
    public final Toolbar getToolbar() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CenteredToolbar centeredToolbar = viewBinding.reRegistrationToolbar;
        Intrinsics.checkNotNullExpressionValue(centeredToolbar, "binding.reRegistrationToolbar");
        return centeredToolbar;
    }

    /**
     * Same view as getContainer, since both read binding.root.
     */
    @Override
    public final ViewGroup getRootView() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ConstraintLayout constraintLayout = viewBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    /**
     * Returns the title, an AppCompatTextView exposed as TextView.
     */
    @Override
    public final TextView getTitle() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatTextView appCompatTextView = viewBinding.reRegistrationTitle;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.reRegistrationTitle");
        return appCompatTextView;
    }

    /**
     * Returns the email input from the binding; like every getter here, it throws once
     * onDestroyView has run.
     */
    @Override
    public final EditText getEmailEditText() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextInputEditText textInputEditText = viewBinding.emailEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.emailEditText");
        return textInputEditText;
    }

    /**
     * Returns the card root of the password error label; getActivationPasswordErrorHint gives the
     * text inside it.
     */
    @Override
    public final View getActivationPasswordErrorRoot() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CardView cardView = viewBinding.activationPasswordErrorLabel.root;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.activationPasswordErrorLabel.root");
        return cardView;
    }

    /**
     * Returns the agreement text view held in the binding.
     */
    @Override
    public final TextView getAgreementText() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = viewBinding.registrationAgreementText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.registrationAgreementText");
        return textView;
    }

    /**
     * Returns the licence checkbox, a MaterialCheckBox exposed as CheckBox.
     */
    @Override
    public final CheckBox getLicenceCheckBox() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        MaterialCheckBox materialCheckBox = viewBinding.licenceCheckBox;
        Intrinsics.checkNotNullExpressionValue(materialCheckBox, "binding.licenceCheckBox");
        return materialCheckBox;
    }

    /**
     * Second accessor for emailTextInputLayout; see getEmailLayout.
     */
    @Override
    public final TextInputLayout getEmailTextInputLayout() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextInputLayout textInputLayout = viewBinding.emailTextInputLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.emailTextInputLayout");
        return textInputLayout;
    }

    /**
     * Returns the password error label's text from its nested binding.
     */
    @Override
    public final TextView getActivationPasswordErrorHint() {
        ReRegistrationFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = viewBinding.activationPasswordErrorLabel.hintText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.activationPasswordErrorLabel.hintText");
        return textView;
    }

    /**
     * Drops the binding so the destroyed view tree is no longer referenced. Getters called
     * afterwards throw until createView runs again.
     */
    @Override
    public final void onDestroyView() {
        this.binding = null;
    }
}
