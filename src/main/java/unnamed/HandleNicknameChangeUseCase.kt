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


) {
    private var activeJob: Job? = null
    private val pendingState: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(null)
    /**
     * replay = 1 keeps the last submit for collectors that subscribe after emit; the extra slot
     * lets emit return without waiting on a slow collector.
     */
    private val submitSignal: MutableSharedFlow<Unit> =
        MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)
    val nicknameFlow: NicknameChangeFlowMapper =
        NicknameChangeFlowMapper(appDataRepository.loadError)
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    private val successState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    val success: StateFlow<Boolean> = successState.asStateFlow()
    suspend fun changeNickname(scope: CoroutineScope) {
        // Only the newest submission keeps a running job; a previous one is cancelled first.
        activeJob?.cancel()
        // Emitted before launch; the replayed value still reaches collectors started afterwards.
        submitSignal.emit(Unit)
        activeJob = scope.launch(block = NicknameErrorContinuation(this))
    }
    fun resetFlags() {
        loadingState.value = false
        successState.value = false
    }

    class NicknameChangeFlowMapper(
        private val upstream: Flow<AccountInfo?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(NicknameChangeFlowCollector(collector))
        }

        private class NicknameChangeFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<AccountInfo?> {
            override suspend fun emit(value: AccountInfo?) {
                // True exactly when the upstream value is null; any non-null AccountInfo maps to
                // false.
                collector.emit(value = value == null)
            }
        }
    }
}
