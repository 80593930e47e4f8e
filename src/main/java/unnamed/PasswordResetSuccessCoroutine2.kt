package unnamed

import androidx.lifecycle.viewModelScope
import com.alvatra.bot.R
import kotlinx.coroutines.launch

/**
 * Pressing OK launches passwordResetSuccessCoroutine in viewModelScope, so that work is cancelled
 * when the view model is cleared.
 */
private suspend fun ForgetPasswordViewModel.passwordResetSuccessCoroutine2() {
    emailChannel.emit(
        ErrorDialogState(
            title = R.string.forgot_passsword_successfully_sent_title,
            buttonTitle = R.string.darken_alert_dialog_ok,
            message = R.string.forgot_passsword_successfully_sent_description,
            iconId = R.drawable.ic_email_sent,
            buttonClick = { viewModelScope.launch { passwordResetSuccessCoroutine() } }
        ))
}
