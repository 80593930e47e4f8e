package unnamed

import com.common.bot.core.deeplinks.models.SupportChatDeeplinkData
import com.github.terrakok.cicerone.Router

/**
 * The chat_message_received deeplink (a support reply was pushed): the support chat opens.
 */
class SupportChatDeeplinkExecutor(
    private val router: Router,
    private val screens: ScreensProvider,
) : DeeplinkExecutor<SupportChatDeeplinkData> {

    override val key: String = "chat_message_received"

    override suspend fun execute(data: SupportChatDeeplinkData) {
        router.navigateTo(screens.chatRoute())
    }
}
