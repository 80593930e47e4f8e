package unnamed

import android.view.View
import android.widget.TextView
import com.alvatra.bot.R
import java.util.regex.Pattern

// The sign-in screens' texts, as ResourceProvider reads them.

val ResourceProvider.platformName: String
    get() = context.getString(R.string.platform_name)


/** The colour resource of the highlighted parts of the texts (the platform's name, the links). */
val ResourceProvider.primaryColor: Int
    get() = R.color.primary

fun ResourceProvider.getHighlightColor(): Int = primaryColor

/** The password's length rule; its argument is the platform's name. */
fun ResourceProvider.getPasswordLength(): String =
    context.getString(R.string.password_rule_length, PasswordValidationUseCase.MIN_LENGTH, "%s")

/** The password's letters-and-digits rule; its argument is the platform's name. */
fun ResourceProvider.getPasswordBothCharacters(): String = context.getString(R.string.password_rule_characters, "%s")

/** "I agree to the %1$s and the %2$s". */
fun ResourceProvider.getTermsAndServices(): String = context.getString(R.string.terms_and_services_text)

fun ResourceProvider.getTermsOfServiceText(): String = context.getString(R.string.terms_of_service_text)

fun ResourceProvider.getPrivacyPolicyText(): String = context.getString(R.string.privacy_policy_link_text)

/**
 * The password rules, one a line.
 */
fun ResourceProvider.prepareRules(): StringBuilder = StringBuilder()
    .append(context.getString(R.string.password_rule_length, PasswordValidationUseCase.MIN_LENGTH, platformName))
    .append('\n')
    .append(context.getString(R.string.password_rule_characters, platformName))

/**
 * A part of a text shown in [color] (a colour resource) that runs [onClick] when tapped.
 */
@JvmOverloads
fun ClickableTextSpan(text: String, color: Int, onClick: () -> Unit = {}): ClickableRule =
    ClickableRule(pattern = Pattern.quote(text), colorResId = color, action = View.OnClickListener { onClick() })
