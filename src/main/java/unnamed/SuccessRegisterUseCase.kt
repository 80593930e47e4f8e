/*
 * Signals a finished registration: goToPlatform emits on a shared flow, then sends ALL_DATA_LOADED
 * to the provider's load-state flow and returns success; invoke and stateFlow are aliases.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.FlowStateHolder as Events

open class SuccessRegisterUseCase(
    private val eventsFlowsProvider: Events
) {
    /**
     * With no replay or buffer, emit waits until every current subscriber takes the value, and
     * drops it when none are collecting.
     */
    private val _successRegisterFlow = MutableSharedFlow<Unit>()
    val successRegisterFlow: SharedFlow<Unit> = _successRegisterFlow.asSharedFlow()

    suspend fun goToPlatform(): BetResult<*> {
        _successRegisterFlow.emit(Unit)
        eventsFlowsProvider.loadStateFlow.emit(Events.LoadState.ALL_DATA_LOADED)
        return ApiResult.Success(Unit)
    }

    val stateFlow: SharedFlow<Unit>
        get() = successRegisterFlow

    suspend operator fun invoke(): BetResult<*> = goToPlatform()
}
