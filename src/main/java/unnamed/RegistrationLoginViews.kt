package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * The registration and login screen's views (RegistrationLoginViewHolder keeps them between
 * inflate and clear).
 */
interface RegistrationLoginViews : InputFieldView {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?): View

    fun clear()

    val loadingText: TextView
    val emailEditText: EditText
    val agreementText: TextView
    val closeButton: ImageView
    val agreementCheckBox: CheckBox
    val forgotPasswordButton: TextView
    val emailHintCard: View
    val googleButton: View
    val passwordHintText: TextView
    override val emailLayout: TextInputLayout
    val passwordEditText: EditText
    val loadingImage: ImageView
    val passwordHintCard: View
    val loadingProgressBar: ProgressBar
    val loggedProgressBar: ProgressBar
    val loginTitle: TextView
    val loginHeader: TextView
    val passwordLayout: TextInputLayout
    val loginButton: Button
    val blockingView: View
    val loadingContainer: View
    val registerButton: Button
    val progressBar: View
    override fun getRoot(): ViewGroup
    val registrationHeader: TextView
    val registrationTitle: TextView
    val motionContainer: ViewGroup

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View = inflate(inflater, container)

    override fun destroyView() = clear()

    // The e-mail field.
    override val emailView: EditText get() = emailEditText
    override val emailErrorView: View get() = emailHintCard
    override val passwordView: View get() = passwordEditText

    // The password field.
    override fun getInputLayout(): TextInputLayout = passwordLayout
    override fun getContainerView(): View = passwordHintCard
    override fun getEditText(): EditText = passwordEditText
    override fun getRootView(): View = getRoot()
    override fun getLabelView(): TextView = passwordHintText
}

/** The name the registration and login fragment gives the same views. */
typealias RegistrationAndLoginBinding = RegistrationLoginViews
