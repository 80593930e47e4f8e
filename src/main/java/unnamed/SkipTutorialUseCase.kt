package unnamed

/**
 * A user who has signed in or registered does not get the tutorial: marks it as passed.
 */
class SkipTutorialUseCase(
    private val prefs: RobotPreferencesManager,
) {
    suspend operator fun invoke(): ApiResult<*> {
        prefs.markPassed()
        return ApiSuccess(Unit)
    }
}
