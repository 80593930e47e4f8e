/*
 * Checks an email with getOurUserUseCase and turns the result into a RegistrationError.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError

class SaveEmailAfterUserCheck(
    appData: AppData,
    prefs: Preferences,
    private val getOurUserUseCase: GetOurUserUseCase,
    private val savedEmailProvider: SavedEmailProvider
) : ShowErrorUseCase(appData, prefs) {

    override suspend fun execute(email: String): RegistrationError {
        return when (val result = getOurUserUseCase.tryGetUserData(email)) {
            is ErrorResponse2 -> {
                // Both this case and Success return code 3, but only this one stores the email in
                // savedEmailProvider; any other error gives code 6 with an empty message.
                if (result.error is CommonError.UserNotInDatabase) {
                    savedEmailProvider.text = email
                    RegistrationError(3)
                } else
                    RegistrationError(6, "")
            }
            is Success -> RegistrationError(3)
        }
    }
}
