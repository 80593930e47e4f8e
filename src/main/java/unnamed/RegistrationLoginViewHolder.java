/*
 * Inflates the registration-and-login layout, binds its child views into a
 * RegistrationAndLoginFragmentBinding and hands single views out through the
 * RegistrationLoginViews getters. The binding field is the shared state: inflate must run before
 * any getter, and after clear every getter fails Kotlin's null check with a NullPointerException
 * until inflate runs again. inflate checks the children in a fixed order and stops at the first
 * lookup that returns null, so one missing view aborts the whole binding. Getters return the same
 * view objects until the next inflate replaces them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.api.bot.common.resources.IndicatorRadioGroup;
import com.api.bot.common.resources.RadioIndicatorButton;
import com.alvatra.bot.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationLoginViewHolder implements RegistrationLoginViews {
   /**
    * Null before inflate and after clear; every getter dereferences it through a null check.
    */
   public RegistrationAndLoginFragmentBinding binding;

   @Override
   public final View inflate(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false, so the returned view is not added to container; container only
      // supplies layout parameters, and the caller must attach the view itself.
      View view = inflater.inflate(R.layout.registration_and_login_fragment, container, false);
      // Binds every child view; the first missing one is reported by its resource name.
      int id;
      // Any break leaves this block and falls through to the exception below; only the success
      // path returns from inside it.
      missingView:
      {
         id = R.id.emailEditText;
         // Each step sets id first and then searches the inflated view's descendants for that id;
         // the cast requires the child to be of that widget type.
         TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailEditText);
         if (emailEditText == null) {
            break missingView;
         }
         id = R.id.emailHint;
         View emailHintView = ViewBindings.findChildViewById(view, R.id.emailHint);
         if (emailHintView == null) {
            break missingView;
         }
         // The hint child is a layout of its own, so InputHintBinding.bind wraps it and the
         // getters can later reach its root card and its text.
         InputHintBinding emailHint = InputHintBinding.bind(emailHintView);
         id = R.id.emailTextInputLayout;
         TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailTextInputLayout);
         if (emailTextInputLayout == null) {
            break missingView;
         }
         // The full_screen_loading child must be a ConstraintLayout; a view of another type with
         // this id fails the cast with ClassCastException instead of producing the missing-view
         // message.
         id = R.id.full_screen_loading;
         ConstraintLayout fullScreenLoading = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.full_screen_loading);
         if (fullScreenLoading == null) {
            break missingView;
         }
         id = R.id.loginButton;
         MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.loginButton);
         if (loginButton == null) {
            break missingView;
         }
         // Some children, such as this frame, are only checked for presence and are not kept in
         // the binding, yet removing them from the layout still makes inflate throw.
         id = R.id.loginButtonFrame;
         if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.loginButtonFrame) == null) {
            break missingView;
         }
         id = R.id.login_forgot_password_text_button;
         TextView loginForgotPasswordTextButton = (TextView) ViewBindings.findChildViewById(view, R.id.login_forgot_password_text_button);
         if (loginForgotPasswordTextButton == null) {
            break missingView;
         }
         id = R.id.login_header;
         TextView loginHeader = (TextView) ViewBindings.findChildViewById(view, R.id.login_header);
         if (loginHeader == null) {
            break missingView;
         }
         id = R.id.login_title;
         TextView loginTitle = (TextView) ViewBindings.findChildViewById(view, R.id.login_title);
         if (loginTitle == null) {
            break missingView;
         }
         id = R.id.passwordEditText;
         TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.passwordEditText);
         if (passwordEditText == null) {
            break missingView;
         }
         id = R.id.passwordHint;
         View passwordHintView = ViewBindings.findChildViewById(view, R.id.passwordHint);
         if (passwordHintView == null) {
            break missingView;
         }
         InputHintBinding passwordHint = InputHintBinding.bind(passwordHintView);
         id = R.id.passwordTextInputLayout;
         TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.passwordTextInputLayout);
         if (passwordTextInputLayout == null) {
            break missingView;
         }
         // The three radio buttons and their group are presence checks only, like the frame above.
         id = R.id.radio_btn_one;
         if ((RadioIndicatorButton) ViewBindings.findChildViewById(view, R.id.radio_btn_one) == null) {
            break missingView;
         }
         id = R.id.radio_btn_three;
         if ((RadioIndicatorButton) ViewBindings.findChildViewById(view, R.id.radio_btn_three) == null) {
            break missingView;
         }
         id = R.id.radio_btn_two;
         if ((RadioIndicatorButton) ViewBindings.findChildViewById(view, R.id.radio_btn_two) == null) {
            break missingView;
         }
         id = R.id.radio_group;
         if ((IndicatorRadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group) == null) {
            break missingView;
         }
         id = R.id.registration_agreement_check_box;
         MaterialCheckBox registrationAgreementCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.registration_agreement_check_box);
         if (registrationAgreementCheckBox == null) {
            break missingView;
         }
         id = R.id.registration_agreement_container;
         if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.registration_agreement_container) == null) {
            break missingView;
         }
         id = R.id.registration_agreement_text;
         TextView registrationAgreementText = (TextView) ViewBindings.findChildViewById(view, R.id.registration_agreement_text);
         if (registrationAgreementText == null) {
            break missingView;
         }
         // The barrier, the separators and the loading frame below are likewise required but not
         // stored.
         id = R.id.registration_and_login_barrier;
         if ((Barrier) ViewBindings.findChildViewById(view, R.id.registration_and_login_barrier) == null) {
            break missingView;
         }
         id = R.id.registration_and_login_blocking_view;
         // This child is kept with no cast, so any view type satisfies the check.
         View registrationAndLoginBlockingView = ViewBindings.findChildViewById(view, R.id.registration_and_login_blocking_view);
         if (registrationAndLoginBlockingView == null) {
            break missingView;
         }
         id = R.id.registration_and_login_button_separator_left;
         if (ViewBindings.findChildViewById(view, R.id.registration_and_login_button_separator_left) == null) {
            break missingView;
         }
         id = R.id.registration_and_login_button_separator_or;
         if ((TextView) ViewBindings.findChildViewById(view, R.id.registration_and_login_button_separator_or) == null) {
            break missingView;
         }
         id = R.id.registration_and_login_button_separator_right;
         if (ViewBindings.findChildViewById(view, R.id.registration_and_login_button_separator_right) == null) {
            break missingView;
         }
         id = R.id.registration_and_login_loading_frame;
         if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.registration_and_login_loading_frame) == null) {
            break missingView;
         }
         id = R.id.registration_and_login_loading_progress_bar;
         // A SpinKitView is required here; of the two social-login progress bars further down, one
         // is a ProgressBar and one a SpinKitView.
         SpinKitView registrationAndLoginLoadingProgressBar = (SpinKitView) ViewBindings.findChildViewById(view, R.id.registration_and_login_loading_progress_bar);
         if (registrationAndLoginLoadingProgressBar == null) {
            break missingView;
         }
         // The root is cast at this point; if the layout's top element were not a FrameLayout,
         // this would throw ClassCastException instead of the missing-view error.
         FrameLayout root = (FrameLayout) view;
         id = R.id.registration_and_login_slider;
         if ((ImageView) ViewBindings.findChildViewById(view, R.id.registration_and_login_slider) == null) {
            break missingView;
         }
         id = R.id.registrationButton;
         MaterialButton registrationButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.registrationButton);
         if (registrationButton == null) {
            break missingView;
         }
         id = R.id.registrationButtonFrame;
         if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.registrationButtonFrame) == null) {
            break missingView;
         }
         id = R.id.registration_header;
         TextView registrationHeader = (TextView) ViewBindings.findChildViewById(view, R.id.registration_header);
         if (registrationHeader == null) {
            break missingView;
         }
         // The cast means the layout must declare this child as a MotionLayout, since
         // getMotionContainer hands it out.
         id = R.id.registration_motion_container;
         MotionLayout registrationMotionContainer = (MotionLayout) ViewBindings.findChildViewById(view, R.id.registration_motion_container);
         if (registrationMotionContainer == null) {
            break missingView;
         }
         id = R.id.registration_soc_login_close_image_button;
         ImageView registrationSocLoginCloseImageButton = (ImageView) ViewBindings.findChildViewById(view, R.id.registration_soc_login_close_image_button);
         if (registrationSocLoginCloseImageButton == null) {
            break missingView;
         }
         id = R.id.registration_soc_login_loading_image;
         ImageView registrationSocLoginLoadingImage = (ImageView) ViewBindings.findChildViewById(view, R.id.registration_soc_login_loading_image);
         if (registrationSocLoginLoadingImage == null) {
            break missingView;
         }
         id = R.id.registration_soc_login_loading_progress_bar;
         ProgressBar registrationSocLoginLoadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.registration_soc_login_loading_progress_bar);
         if (registrationSocLoginLoadingProgressBar == null) {
            break missingView;
         }
         id = R.id.registration_soc_login_loading_text;
         TextView registrationSocLoginLoadingText = (TextView) ViewBindings.findChildViewById(view, R.id.registration_soc_login_loading_text);
         if (registrationSocLoginLoadingText == null) {
            break missingView;
         }
         id = R.id.registration_soc_login_logged_progress_bar;
         SpinKitView registrationSocLoginLoggedProgressBar = (SpinKitView) ViewBindings.findChildViewById(view, R.id.registration_soc_login_logged_progress_bar);
         if (registrationSocLoginLoggedProgressBar == null) {
            break missingView;
         }
         id = R.id.registration_social_google_button;
         MaterialButton registrationSocialGoogleButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.registration_social_google_button);
         if (registrationSocialGoogleButton == null) {
            break missingView;
         }
         id = R.id.registration_title;
         TextView registrationTitle = (TextView) ViewBindings.findChildViewById(view, R.id.registration_title);
         if (registrationTitle == null) {
            break missingView;
         }
         // The binding is assigned only after every lookup has succeeded, so a failed inflate
         // leaves any earlier binding in place.
         this.binding = new RegistrationAndLoginFragmentBinding(root, emailEditText, emailHint, emailTextInputLayout, fullScreenLoading,
                 loginButton, loginForgotPasswordTextButton, loginHeader, loginTitle, passwordEditText, passwordHint,
                 passwordTextInputLayout, registrationAgreementCheckBox, registrationAgreementText, registrationAndLoginBlockingView,
                 registrationAndLoginLoadingProgressBar, registrationButton, registrationHeader, registrationMotionContainer,
                 registrationSocLoginCloseImageButton, registrationSocLoginLoadingImage, registrationSocLoginLoadingProgressBar,
                 registrationSocLoginLoadingText, registrationSocLoginLoggedProgressBar, registrationSocialGoogleButton, registrationTitle);
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         return root;
      }
      // getResourceName turns the numeric id of the failed lookup back into its full resource name
      // for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void clear() {
      // Drops the only reference to the bound views; any getter called afterwards fails its null
      // check until inflate runs again.
      this.binding = null;
   }

   @Override
   public final TextView getLoadingText() {
      // Returns the social-login loading text. Like every getter here, it needs a prior inflate
      // and throws NullPointerException once the binding is cleared.
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView view = binding.registrationSocLoginLoadingText;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationSocLoginLoadingText");
      return view;
   }

   @Override
   public final EditText getEmailEditText() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Returned as a plain EditText, although the bound view is a TextInputEditText.
      TextInputEditText view = binding.emailEditText;
      Intrinsics.checkNotNullExpressionValue(view, "binding.emailEditText");
      return view;
   }

   @Override
   public final TextView getAgreementText() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The registration agreement text view bound during inflate.
      TextView view = binding.registrationAgreementText;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationAgreementText");
      return view;
   }

   @Override
   public final ImageView getCloseButton() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The close control is bound as an ImageView, not a Button.
      ImageView view = binding.registrationSocLoginCloseImageButton;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationSocLoginCloseImageButton");
      return view;
   }

   @Override
   public final CheckBox getAgreementCheckBox() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Returned as the CheckBox supertype, so MaterialCheckBox-specific calls need a cast.
      MaterialCheckBox view = binding.registrationAgreementCheckBox;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationAgreementCheckBox");
      return view;
   }

   @Override
   public final TextView getForgotPasswordButton() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The forgot-password control is a TextView, so callers handle its clicks on a text view
      // rather than on a Button.
      TextView view = binding.loginForgotPasswordTextButton;
      Intrinsics.checkNotNullExpressionValue(view, "binding.loginForgotPasswordTextButton");
      return view;
   }

   @Override
   public final View getEmailHintCard() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Reaches into the nested email hint binding and returns its root CardView, typed here as a
      // plain View.
      CardView view = binding.emailHint.root;
      Intrinsics.checkNotNullExpressionValue(view, "binding.emailHint.root");
      return view;
   }

   @Override
   public final View getGoogleButton() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The Google sign-in MaterialButton is returned as a plain View, so button-specific calls
      // need a cast.
      MaterialButton view = binding.registrationSocialGoogleButton;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationSocialGoogleButton");
      return view;
   }

   @Override
   public final TextView getPasswordHintText() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Returns the text inside the password hint, not its card; getPasswordHintCard gives the
      // card.
      TextView view = binding.passwordHint.hintText;
      Intrinsics.checkNotNullExpressionValue(view, "binding.passwordHint.hintText");
      return view;
   }

   @Override
   public final TextInputLayout getEmailLayout() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Returns the email TextInputLayout with its concrete type, unlike the edit-text getters,
      // which widen theirs.
      TextInputLayout view = binding.emailTextInputLayout;
      Intrinsics.checkNotNullExpressionValue(view, "binding.emailTextInputLayout");
      return view;
   }

   @Override
   public final EditText getPasswordEditText() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Same widening from TextInputEditText to EditText as getEmailEditText.
      TextInputEditText view = binding.passwordEditText;
      Intrinsics.checkNotNullExpressionValue(view, "binding.passwordEditText");
      return view;
   }

   @Override
   public final ImageView getLoadingImage() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The social-login loading image bound during inflate.
      ImageView view = binding.registrationSocLoginLoadingImage;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationSocLoginLoadingImage");
      return view;
   }

   @Override
   public final View getPasswordHintCard() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Root CardView of the nested password hint binding, typed as View like the email hint card.
      CardView view = binding.passwordHint.root;
      Intrinsics.checkNotNullExpressionValue(view, "binding.passwordHint.root");
      return view;
   }

   @Override
   public final ProgressBar getLoadingProgressBar() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // A plain ProgressBar here, unlike getLoggedProgressBar, whose view is a SpinKitView.
      ProgressBar view = binding.registrationSocLoginLoadingProgressBar;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationSocLoginLoadingProgressBar");
      return view;
   }

   @Override
   public final ProgressBar getLoggedProgressBar() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The bound SpinKitView is returned through the ProgressBar type, which compiles because
      // SpinKitView extends ProgressBar.
      SpinKitView view = binding.registrationSocLoginLoggedProgressBar;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationSocLoginLoggedProgressBar");
      return view;
   }

   @Override
   public final TextView getLoginTitle() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView view = binding.loginTitle;
      Intrinsics.checkNotNullExpressionValue(view, "binding.loginTitle");
      return view;
   }

   @Override
   public final TextView getLoginHeader() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The login header and the login title are separate bound views with separate getters.
      TextView view = binding.loginHeader;
      Intrinsics.checkNotNullExpressionValue(view, "binding.loginHeader");
      return view;
   }

   @Override
   public final TextInputLayout getPasswordLayout() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Password TextInputLayout, returned with its concrete type like getEmailLayout.
      TextInputLayout view = binding.passwordTextInputLayout;
      Intrinsics.checkNotNullExpressionValue(view, "binding.passwordTextInputLayout");
      return view;
   }

   @Override
   public final Button getLoginButton() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The login MaterialButton, widened to Button.
      MaterialButton view = binding.loginButton;
      Intrinsics.checkNotNullExpressionValue(view, "binding.loginButton");
      return view;
   }

   @Override
   public final View getBlockingView() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The blocking view is bound as a plain View with no subtype check at inflate time.
      View view = binding.registrationAndLoginBlockingView;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationAndLoginBlockingView");
      return view;
   }

   @Override
   public final View getLoadingContainer() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The loading container is the full_screen_loading ConstraintLayout, not the
      // registration_and_login_loading_frame, which is only checked during inflate.
      ConstraintLayout view = binding.fullScreenLoading;
      Intrinsics.checkNotNullExpressionValue(view, "binding.fullScreenLoading");
      return view;
   }

   @Override
   public final Button getRegisterButton() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The registration MaterialButton, widened to Button like getLoginButton.
      MaterialButton view = binding.registrationButton;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationButton");
      return view;
   }

   @Override
   public final View getProgressBar() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Returns the registration_and_login_loading_progress_bar SpinKitView as a View; it is a
      // different view from both social-login progress bars.
      SpinKitView view = binding.registrationAndLoginLoadingProgressBar;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationAndLoginLoadingProgressBar");
      return view;
   }

   @Override
   public final ViewGroup getRoot() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The same FrameLayout that inflate returned.
      FrameLayout view = binding.root;
      Intrinsics.checkNotNullExpressionValue(view, "binding.root");
      return view;
   }

   @Override
   public final TextView getRegistrationHeader() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The registration header and title mirror the login pair, each a separate TextView.
      TextView view = binding.registrationHeader;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationHeader");
      return view;
   }

   @Override
   public final TextView getRegistrationTitle() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView view = binding.registrationTitle;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationTitle");
      return view;
   }

   @Override
   public final ViewGroup getMotionContainer() {
      RegistrationAndLoginFragmentBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The MotionLayout is returned as a ViewGroup, so motion-specific calls need a cast back.
      MotionLayout view = binding.registrationMotionContainer;
      Intrinsics.checkNotNullExpressionValue(view, "binding.registrationMotionContainer");
      return view;
   }
}
