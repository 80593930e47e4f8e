package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Asks the user for a second-factor code when the login answered that the account needs one:
 * [events] tells the screen to open the DuoAuth screen, with how the code is delivered.
 */
class GetCodeIfNeededFromDuoAuthUseCase(
    private val duoAuthCodeFlows: DuoAuthCodeFlows,
) {
    val events: Flow<DuoAuthType>
        get() = duoAuthCodeFlows.filteredEvents

    /**
     * NONE (a login without a second factor) asks for nothing.
     */
    suspend fun getCodeIfNeeded(type: DuoAuthType) {
        duoAuthCodeFlows.emitEvent(type)
    }
}
