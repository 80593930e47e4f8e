/*
 * Puts the registration token into the app's session token state, then saves it in preferences and
 * returns Success; invoking the use case does the same.
 */
package unnamed

class SaveDataUseCase(
    private val prefs: RobotPreferencesManager,
    private val appData: AppDataRepository,
    private val registerAndLoginParamsUseCase: RegistrationParams
) {
    suspend fun saveNewToken(): BetResult<*> {
        appData.sessionTokenState.value = AccountTypeName(registerAndLoginParamsUseCase.token)
        prefs.saveToken(registerAndLoginParamsUseCase.token)
        return Success(Unit)
    }

    suspend operator fun invoke(): BetResult<*> = saveNewToken()
}
