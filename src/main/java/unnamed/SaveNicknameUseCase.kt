/*
 * Changes the user's nickname on the backend and, only after a 2xx reply, reports it to analytics,
 * writes it into each local store that holds it, and emits userDataChanged. invoke only launches
 * the work in the caller's scope, so it returns before the save finishes.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveNicknameUseCase(
    val appDataRepository: AppDataRepository,
    val eventsFlowsProvider: Events,
    val reporter: Reporter
) : NicknameSaver {

    val appData: AppDataRepository
        get() = appDataRepository

    /**
     * Saves the nickname in the given scope, if it changed.
     */
    override fun invoke(coroutineScope: CoroutineScope, nickname: String?) {
        coroutineScope.launch { saveNicknameIfChanged(nickname) }
    }

    suspend fun saveNickname(nickname: String) {

        val resAPI: ApiResult<DefaultResult> = changeUserData(nickname)

        // A failed call, a null body or a code outside 200..299 skips every update below, so the
        // stores keep the old nickname.
        if (resAPI is ApiSuccess && resAPI.value?.code in 200..299) {

            reporter.sendEventById(AnalyticsEvent.NICKNAME_CHANGED, null)
            reporter.oneSignalSendTag(AnalyticsEventType.NICKNAME_CHANGED, nickname)
            // accountState and accountInfo must be non-null here, or the !! throws before anything
            // is emitted. serverUserState and rating are simply left null when they hold nothing.
            appDataRepository.accountState.run {
                value = value!!.copy(nickname = nickname)
            }

            appDataRepository.accountInfo.run {
                value = value!!.copy(nickname = nickname)
            }

            // Our server's record (what the account screen shows) takes it too.
            appDataRepository.serverUserState.run { value = value?.copy(nickname = nickname) }

            appDataRepository.rating.run {
                value = value?.let { it.copy(user = it.user?.let { user -> user.copy(data = user.data?.copy(nickname = nickname)) }) }
            }

            // Emitted only after the stores hold the new nickname.
            eventsFlowsProvider.userDataChanged.emit(Unit)
        }
    }

    /**
     * Builds the request from the current account's userId and email, so accountState must already
     * be loaded.
     */
    suspend fun changeUserData(nickname: String) = BackendRepository.getApi().backendApi().updateUser(
        UserDataChangeRequest(
            appDataRepository.accountState.value!!.userId,
            nickname,
            appDataRepository.accountState.value!!.email
        )
    )
}
