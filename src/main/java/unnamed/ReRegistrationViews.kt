package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alvatra.bot.R
import com.google.android.material.textfield.TextInputLayout

/**
 * The re-registration screen's views (ReRegistrationView keeps them between createView and
 * onDestroyView).
 */
interface ReRegistrationViews : InputFieldView {
    fun onDestroyView()

    val passwordLayout: TextInputLayout
    val reRegistrationBlockingView: View
    val passwordEditText: EditText
    val activationEmailErrorHint: TextView
    val registrationButton: Button
    override val emailLayout: TextInputLayout
    val container: ViewGroup
    val spinKitView: View
    val activationEmailErrorRoot: View
    val toolbar: Toolbar
    override fun getRootView(): ViewGroup
    val title: TextView
    val emailEditText: EditText
    val activationPasswordErrorRoot: View
    val agreementText: TextView
    val licenceCheckBox: CheckBox
    val emailTextInputLayout: TextInputLayout
    val activationPasswordErrorHint: TextView

    override fun destroyView() = onDestroyView()

    // The e-mail field.
    override fun getRoot(): View = getRootView()
    override val emailView: EditText get() = emailEditText
    override val emailErrorView: View get() = activationEmailErrorRoot
    override val passwordView: View get() = passwordEditText

    // The password field.
    override fun getInputLayout(): TextInputLayout = passwordLayout
    override fun getContainerView(): View = activationPasswordErrorRoot
    override fun getEditText(): EditText = passwordEditText
    override fun getLabelView(): TextView = activationPasswordErrorHint

    // The names the create-account fragment gives the same views.
    val progressView: View get() = spinKitView
    val loadingOverlay: View get() = reRegistrationBlockingView
    val createAccountButton: Button get() = registrationButton
    val emailErrorText: TextView get() = activationEmailErrorHint
    val emailField: View get() = emailLayout
    val passwordField: View get() = passwordLayout
    val policyCheckBox: CheckBox get() = licenceCheckBox
    val privacyPolicyText: TextView get() = agreementText

    // The names the screen's collectors give the agreement's box.
    val checkbox: CheckBox get() = licenceCheckBox
    val button: CheckBox get() = licenceCheckBox

    /** "Log in" instead of a new account. */
    val loginButton: Button get() = getRootView().findViewById(R.id.re_registration_login_button)
}

/**
 * The re-registration screen's fragment as its collectors name it.
 */
typealias ReRegistrationFragment = CreateAccountFragment<*>
