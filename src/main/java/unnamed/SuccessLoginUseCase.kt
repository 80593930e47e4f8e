/*
 * Signals a finished login by emitting the user's ownership and then the all-data-loaded event.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.FlowStateHolder as Events

class SuccessLoginUseCase(
    private val appData: AppData,
    private val eventsFlowsProvider: Events,
) {
    /**
     * With no replay or buffer, an emission made while nothing is collecting is lost.
     */
    private val eventFlow = MutableSharedFlow<Ownership>()
    val ownershipState: SharedFlow<Ownership> = eventFlow.asSharedFlow()

    /**
     * The ownership value is emitted before ALL_DATA_LOADED, so collectors of both see it first.
     * The result is always Success.
     */
    suspend fun goToPlatform(): BetResult<Unit> {
        // A null serverUserState maps to NOT_OUR; any non-null value maps to OUR.
        when (appData.serverUserState.value) {
            null -> eventFlow.emit(Ownership.NOT_OUR)
            else -> eventFlow.emit(Ownership.OUR)
        }

        eventsFlowsProvider.actionEvents.emit(Events.LoadState.ALL_DATA_LOADED)
        return Success(Unit)
    }

    val loginState: SharedFlow<Ownership>
        get() = ownershipState

    suspend operator fun invoke(): BetResult<Unit> = goToPlatform()

    enum class Ownership {
        OUR, NOT_OUR,
    }
}
