package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the password-reset screen's error dialog: the title, and the server's text when there is
 * one, else the description.
 */
class ForgetPasswordErrorJob(
    private val viewModel: EmailValidationViewModel,
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val message: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emailChannel.emit(
            ErrorDialogState(
                titleRes = titleRes,
                buttonTextRes = com.alvatra.bot.R.string.darken_alert_dialog_ok,
                descriptionRes = descriptionRes,
                imageRes = com.alvatra.bot.R.drawable.ic_error_big,
                onButtonClick = {},
            ).apply { text = message }
        )
    }
}
