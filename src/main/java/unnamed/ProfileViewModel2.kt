/*
 * Holds the profile screen's nickname editing and profile display state as flows. The nickname
 * handler's input, loading flag, country name, nickname and submit signal are merged with the
 * server user state by NicknameStateFlow into one NicknameUiStatus. uiState pairs that status with
 * the local isSaving flag to choose between no counter and a counter with the text length.
 * onNicknameTextChanged turns isSaving on while typing, and saveNickname turns it off and saves
 * the trimmed input or clears an empty one. Small Flow classes each map the config item, or the
 * account state, to one field.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import unnamed.AccountState2 as AccountState

abstract class ProfileViewModel2(
    private val appDataRepository: AppDataRepository,
    private val profileCallbacks: SuspendAction,
    private val saveNicknameUseCase: NicknameSaver,
    private val handleNicknameChangeUseCase: NicknameChangeHandler,
    @JvmField val reporter: Reporter,
) : StateInViewModel() {

    @JvmField val mutableSaving = MutableStateFlow(false)
    /**
     * Read-only view for collectors; writes go only through mutableSaving.
     */
    val saving: StateFlow<Boolean> = mutableSaving.asStateFlow()

    /**
     * Its value is written by saveNickname, so this is a writable state holder.
     */
    val nicknameChangeInput = handleNicknameChangeUseCase.input
    val nicknameIsLoading = handleNicknameChangeUseCase.loading
    val countryNameFlow = handleNicknameChangeUseCase.countryName
    val nicknameFlow = handleNicknameChangeUseCase.nickname
    val nicknameChangeEvents = handleNicknameChangeUseCase.submitSignal

    fun saveNickname() {
        handleNicknameChangeUseCase.resetFlags()
        isSaving.value = false
        if (!nicknameChangeInput.value.isNullOrEmpty()) {
            // The emptiness check uses the untrimmed text, so whitespace-only input passes it and
            // is saved as an empty string after trim.
            saveNicknameUseCase(
                coroutineScope = ScopeProvider.scope,
                nickname = nicknameChangeInput.value?.trim()
            )
        } else {
            // Clearing empty input to null lets NicknameStateFlow fall back to the stored
            // nickname.
            nicknameChangeInput.value = null
        }
    }

    override fun initialize() {
        viewModelScope.launch {
            // The same flow is nicknameChangeEvents, a source of nicknameState, so this emission
            // drives a recomputation.
            handleNicknameChangeUseCase.submitSignal.emit(Unit)
        }
    }

    /**
     * Kotlin initializes properties in declaration order, so this must stay above uiState or
     * combine would receive null.
     */
    private val isSaving = MutableStateFlow(false)
    val nicknameState =
        NicknameStateFlow(
            mutableListOf<Flow<Any?>>().apply {
                // Order matters: NicknameStateFlow casts entries 0 to 2 by index, so reordering
                // throws ClassCastException; the last three only trigger recomputation.
                add(appDataRepository.serverUserState)
                add(nicknameChangeInput)
                add(nicknameIsLoading)
                add(countryNameFlow)
                add(nicknameFlow)
                add(nicknameChangeEvents)
            }.toTypedArray()
        )
    /**
     * Example: isSaving true and status Nickname("bob") gives Typed(3); any non-Nickname status
     * gives Typed(0).
     */
    val uiState = isSaving.combine(nicknameState) { isSaving, state ->
        if (!isSaving) {
            NicknameState.Empty
        } else {
            val maxLength = (state as? NicknameUiStatus.Nickname)?.text?.length ?: 0
            NicknameState.Typed(maxLength)
        }
    }
    val timestampFlow = TimestampFlow(appDataRepository.configItemFlow)
    val nicknameTextFlow = NicknameTextFlow(appDataRepository.configItemFlow)

    /**
     * Name of the profile's country, falling back to its code when it is not in the list.
     */
    val countryNameState = ProfileNameFlow(appDataRepository.configItemFlow).combine(appDataRepository.countriesFlow) { countryCode, codes ->
        val code = codes?.items?.find { isocode ->
            isocode.code == countryCode
        }
        // A null code with no match yields an empty string; combine emits only after both sources
        // have emitted.
        code?.name ?: countryCode.orEmpty()
    }
    val nicknameEnabledFlow = EditableFlow(appDataRepository.configItemFlow)
    /**
     * Without replay or buffer, values emitted while nobody collects are dropped.
     */
    val eventsEmitter = MutableSharedFlow<Long?>()
    val eventsFlow = eventsEmitter.asSharedFlow()
    open val isNotLoadingFlow: Flow<Boolean> = LoadingStateFlow(appDataRepository.defaultCurrencyFlow)


    // The same state under the names the profile's clicks and collectors use.
    val repository: AppDataRepository
        get() = appDataRepository
    val connectionCallbacks: SuspendAction
        get() = profileCallbacks

    /**
     * Trial (demo) users get no verification.
     */
    val isTrailUser: Flow<Boolean> = appDataRepository.demoFlag

    /**
     * The nickname is locked while the user has no record on our server.
     */
    val nicknameChangeResult: Flow<Boolean>
        get() = nicknameIsLoading

    /**
     * The nickname field's text changed; typing shows the character counter.
     */
    fun onNicknameTextChanged(text: String, typing: Boolean) {
        // typing false leaves isSaving unchanged, so only saveNickname turns the counter off.
        if (typing) isSaving.value = true
        // Passes the launched coroutine's own scope, a child of viewModelScope.
        viewModelScope.launch { handleNicknameChangeUseCase.onTextChanged(text, this) }
    }

    /**
     * Emits true for every account state except Empty; a StateFlow source replays its current
     * state first.
     */
    class LoadingStateFlow(private val source: StateFlow<AccountState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { state ->
                collector.emit(state !is AccountState.Empty)
            }
        }
    }

    /**
     * A missing config item or verified flag both give false.
     */
    class EditableFlow(private val other: Flow<ConfigItem?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            other.collect { info ->
                collector.emit(info?.verified ?: false)
            }
        }
    }

    /**
     * Emits the config item's email, or null when there is no config item.
     */
    class NicknameTextFlow(private val other: Flow<ConfigItem?>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            other.collect { info ->
                collector.emit(info?.email)
            }
        }
    }

    class TimestampFlow(private val other: Flow<ConfigItem?>) : Flow<Long?> {
        override suspend fun collect(collector: FlowCollector<Long?>) {
            other.collect { info ->
                collector.emit(info?.id)
            }
        }
    }

    /**
     * While loading the nickname is unknown; otherwise the edited input wins over the stored one.
     */
    class NicknameStateFlow(private val flows: Array<Flow<Any?>>) : Flow<NicknameUiStatus> {
        override suspend fun collect(collector: FlowCollector<NicknameUiStatus>) {
            // combine emits nothing until every source has emitted at least once.
            combine(*flows) { values ->
                val info = values[0] as AccountInfo?
                val nickname = values[1] as String?
                val isLoading = values[2] as Boolean
                when {
                    // Example: not loading, input null and stored nickname "ann" reach the third
                    // branch and give Nickname("ann"); empty but non-null input gives
                    // Nickname("").
                    isLoading -> NicknameUiStatus.Demo
                    nickname != null -> NicknameUiStatus.Nickname(nickname)
                    !info?.nickname.isNullOrEmpty() ->
                        NicknameUiStatus.Nickname(info?.nickname.orEmpty())
                    else -> NicknameUiStatus.Demo
                }
            }.collect(collector)
        }
    }

    /**
     * Each collector starts its own collection of the config flow, as with the other mapping flows
     * here.
     */
    class ProfileNameFlow(private val other: Flow<ConfigItem?>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            other.collect { info ->
                collector.emit(info?.countryCode)
            }
        }
    }
}
