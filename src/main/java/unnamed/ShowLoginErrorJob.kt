/*
 * Builds the error dialog for a failed login and emits it on the view model's dialogEvents. The
 * error code picks the description text, whether an analytics event is logged and whether the
 * error's own text is shown. The title, button, image and no-op positive action never change.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.alvatra.bot.R

class ShowLoginErrorJob(
    private val viewModel: RegistrationAndLoginViewModel,
    private val error: CommonError,
) {
    suspend operator fun invoke() {
        val dialogEvents = this.viewModel.dialogEvents
        val id: Int
        // Codes 603 and 504 log SHOW_DIALOG and use the connection-error text; for example, code
        // 504 gives descriptionId connection_error_title_text and a null message.
        if (this.error.code == 603 || this.error.code == 504) {
            val analyticsReporter = this.viewModel.analyticsReporter
            val eventName: AnalyticsEvent = AnalyticsEvent.SHOW_DIALOG
            val params: DialogAnalyticsParams = DialogAnalyticsParams("Login connection error")
            analyticsReporter.logEvent(eventName, params)
            id = R.string.connection_error_title_text
        } else {
            id = R.string.login_failed_description
        }

        val onPositive: NoOpAction = NoOpAction
        // Only code 123 carries error.text into the dialog; every other code, 603 and 504
        // included, leaves message null.
        val message: String?
        if (this.error.code == 123) {
            message = this.error.text
        } else {
            message = null
        }

        val dialogState: ErrorDialogState = ErrorDialogState(
            titleId = R.string.login_failed_title,
            positiveButtonTextId = R.string.darken_alert_dialog_ok,
            descriptionId = id,
            imageId = R.drawable.ic_error_big,
            onPositiveButtonClicked = onPositive,
            message = message
        )
        dialogEvents.emit(dialogState)
    }
}
