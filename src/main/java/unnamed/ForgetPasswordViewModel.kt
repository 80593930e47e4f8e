package unnamed

import androidx.lifecycle.viewModelScope
import com.alvatra.bot.R
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The password-reset screen: sends a reset link to the e-mail the user typed (WS resetPassword).
 * Its dialogs (the error, or "sent") come on [emailChannel]; once the user has read that the link
 * was sent, [errorChannel] tells the screen to close.
 */
class ForgetPasswordViewModel(
    emailValidationUseCase: EmailValidationUseCase,
    shouldCleanProvider: ShouldCleanProvider,
    reporter: Reporter,
) : EmailValidationViewModel(emailValidationUseCase, shouldCleanProvider, reporter) {

    /**
     * The captcha's answer (the platform asks none here, so it stays empty).
     */
    val captchaTokenState = MutableStateFlow("")

    /**
     * The e-mail field's text.
     */
    val emailInput: MutableStateFlow<String>
        get() = emailState

    /**
     * Sends the reset link; the button shows the loading until the platform answered.
     */
    fun onResetClick() {
        if (loading.value) return
        loading.value = true
        viewModelScope.launch { resetPassword() }
    }

    fun showError(
        title: Int = R.string.error_text,
        text: String? = null,
        description: Int = R.string.error_text,
    ) {
        viewModelScope.launch { ForgetPasswordErrorJob(this@ForgetPasswordViewModel, title, description, text)(this) }
    }

    suspend fun showPasswordResetSuccess() {
        passwordResetSuccessCoroutine2()
    }

    /**
     * The user has read that the link was sent: the screen closes.
     */
    suspend fun passwordResetSuccessCoroutine() {
        emitPasswordResetSuccess()
    }
}
