package unnamed

import kotlinx.coroutines.flow.first

/**
 * Tells the support chat who the user who has just signed in is (name and id, as ChatInitializer
 * keeps them in step afterwards).
 */
class InitCrispChatUseCase(
    private val chatInitializer: ChatInitializer,
) {
    suspend operator fun invoke(): ApiResult<*> {
        chatInitializer.sendClientInfo(chatInitializer.clientInfoFlow.first())
        return ApiSuccess(Unit)
    }
}
