/*
 * Holds a nickname edit's state as flows: the typed text, two Boolean flags, and a mapped view of
 * the server account that reads true while it is null. changeNickname cancels any earlier job,
 * emits a submit signal, then launches a new NicknameErrorContinuation that works on this object's
 * state. resetFlags clears both flags.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HandleNicknameChangeUseCase(
    private val nicknameValidator: TextValidator,
    appDataRepository: AppDataRepository,


) : NicknameChangeHandler {
    /**
     * Keeps the job from the latest changeNickname call so the next call can cancel it before
     * starting another.
     */
    private var activeJob: Job? = null
    internal val pendingState: MutableStateFlow<String?> = MutableStateFlow<String?>(null)
    /**
     * With replay = 1, a collector that subscribes after a submit still receives the last Unit.
     * extraBufferCapacity = 1 gives room for one more value, so emit does not have to suspend on a
     * slow collector.
     */
    override val submitSignal: MutableSharedFlow<Unit> =
        MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)
    val nicknameFlow: NicknameChangeFlowMapper =
        NicknameChangeFlowMapper(appDataRepository.serverUserState)
    internal val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    internal val successState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    /**
     * Read-only view of loadingState. The same flag is also exposed as countryName, so the two
     * always agree.
     */
    val symbolsError: StateFlow<Boolean> = loadingState.asStateFlow()
    val success: StateFlow<Boolean> = successState.asStateFlow()
    suspend fun changeNickname(scope: CoroutineScope) {
        // Cancels first so an older submission's coroutine is stopped before the signal and the
        // new launch.
        activeJob?.cancel()
        submitSignal.emit(Unit)
        activeJob = scope.launch { NicknameErrorContinuation(this, this@HandleNicknameChangeUseCase)() }
    }
    override fun resetFlags() {
        loadingState.value = false
        successState.value = false
    }

    // What the profile reads (NicknameChangeHandler): the typed text, whether the user's record is
    // missing, the characters error and the length error.
    override val input: MutableStateFlow<String?>
        get() = pendingState
    override val loading: Flow<Boolean>
        get() = nicknameFlow
    override val countryName: Flow<Boolean>
        get() = loadingState
    override val nickname: Flow<Boolean>
        get() = successState

    override suspend fun onTextChanged(text: String, scope: CoroutineScope) = onNicknameTextChanged(text, scope)

    class NicknameChangeFlowMapper(
        private val upstream: Flow<AccountInfo?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(NicknameChangeFlowCollector(collector))
        }

        private class NicknameChangeFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<AccountInfo?> {
            /**
             * Emits true only when there is no account record: null gives true, and any record
             * gives false.
             */
            override suspend fun emit(value: AccountInfo?) {
                collector.emit(value = value == null)
            }
        }
    }
}
