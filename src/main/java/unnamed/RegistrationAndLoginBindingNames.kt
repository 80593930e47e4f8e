package unnamed

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.alvatra.bot.R
import com.google.android.material.textfield.TextInputLayout

// The registration and login screen's views by the names its fragment and collectors give them.

/** The grey layer over the form while a social sign-in page is open. */
val RegistrationLoginViews.greyMask: View get() = blockingView

/** The login tab's button. */
val RegistrationLoginViews.emailButton: Button get() = loginButton

/** The registration tab's button. */
val RegistrationLoginViews.emailButtonRegister: Button get() = registerButton

val RegistrationLoginViews.googleRegister: View get() = googleButton

val RegistrationLoginViews.facebookRegister: View get() = getRoot().findViewById(R.id.registration_social_facebook_button)

/** The login tab's header, which switches to that tab. */
val RegistrationLoginViews.secondTab: View get() = loginHeader

/** The forgotten-password link of the login tab. */
val RegistrationLoginViews.signInAlert: View get() = forgotPasswordButton

val RegistrationLoginViews.passwordValidation: View get() = passwordHintCard

val RegistrationLoginViews.passwordField: TextInputLayout get() = passwordLayout

val RegistrationLoginViews.lengthValidation: TextView get() = getRoot().findViewById(R.id.registration_password_rule_length)

val RegistrationLoginViews.charactersValidation: TextView get() = getRoot().findViewById(R.id.registration_password_rule_characters)

val RegistrationLoginViews.termsAndService: TextView get() = agreementText

val RegistrationLoginViews.registerProgress: View get() = progressBar

val RegistrationLoginViews.loginProgress: View get() = getRoot().findViewById(R.id.login_progress_bar)

val RegistrationLoginViews.checkbox: CheckBox get() = agreementCheckBox

/** The motion layout that slides between the registration and the login tab. */
val RegistrationLoginViews.registerFragment: View get() = motionContainer

// The social sign-in overlay.
fun RegistrationLoginViews.socialLogo() = loadingImage

fun RegistrationLoginViews.loadingTitle() = loadingText

fun RegistrationLoginViews.loadingContainer() = loadingContainer

fun RegistrationLoginViews.contentView(): View = motionContainer

fun RegistrationLoginViews.progressView(): View = loggedProgressBar

fun RegistrationLoginViews.layoutRoot(): View = motionContainer
