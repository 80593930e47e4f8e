/*
 * Emits a dialog state reporting that the password-reset email was sent.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.alvatra.bot.R
import kotlinx.coroutines.launch

suspend fun ForgetPasswordViewModel.passwordResetSuccessCoroutine2() {
    emailChannel.emit(
        ErrorDialogState(
            titleRes = R.string.forgot_passsword_successfully_sent_title,
            buttonTextRes = R.string.darken_alert_dialog_ok,
            descriptionRes = R.string.forgot_passsword_successfully_sent_description,
            imageRes = R.drawable.ic_email_sent,
            onButtonClick = { viewModelScope.launch { passwordResetSuccessCoroutine() } }
        ))
}
