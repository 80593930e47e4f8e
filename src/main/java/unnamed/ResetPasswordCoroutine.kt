/*
 * Sends a forgot-password request with the current email and captcha token, then reports success
 * or shows an error chosen by code, and finally releases the API and clears loading.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.alvatra.bot.R
import kotlinx.coroutines.launch
import unnamed.ApiResult.ErrorState as ErrorResult

suspend fun ForgetPasswordViewModel.resetPassword() {
    BackendRepository.api().awaitReady()

    // Both states must hold Strings, or the casts throw before the request.
    val response = BackendRepository.api().backendApi().forgotPassword(CommonForgotPasswordRequest(
        emailState.value as String,
        captchaTokenState.value as String
    ))

    when (response) {
        is Success -> {
            reporter.report(AnalyticsEvent.SUCCESS_FORGOT_PASSWORD, null)
            emailInput.value = ""
            // Launched separately so this coroutine goes on to release the API without waiting for
            // the dialog.
            viewModelScope.launch { showPasswordResetSuccess() }
        }
        is ErrorResult -> when (response.commonError.code) {
            // Codes 499 and 500 get fixed messages; any other code shows the server's text.
            499 -> {
                showError(title = R.string.error_too_many_requests, description = R.string.error_starting_robot_description_text)
            }
            500 -> {
                showError(title = R.string.forgot_password_error_description_text, description = R.string.forgot_password_description)
            }
            else -> showError(text = response.commonError.text)
        }
    }

    BackendRepository.api().release()
    loading.value = false
}
