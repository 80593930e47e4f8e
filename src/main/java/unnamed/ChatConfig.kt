package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How the host app dresses the chat: the toolbar background, whether the logo shows, the toolbar
 * title and subtitle, the welcome and offline messages, and the Intent a tap on a chat
 * notification opens (null or a null result opens the chat screen itself).
 */
class ChatConfig(
    @DrawableRes @JvmField val toolbarBackground: Int?,
    @JvmField val showLogo: Boolean,
    @StringRes @JvmField val titleRes: Int?,
    @StringRes @JvmField val subtitleRes: Int?,
    @StringRes @JvmField val welcomeMessageRes: Int?,
    @JvmField val openNotification: (() -> Intent?)?,
    @StringRes @JvmField val offlineMessageRes: Int?,
) {

    /**
     * Wraps [openNotification] into the PendingIntent a notification carries. It needs the SDK's
     * context, so ChatSdk.init must have run before it is invoked.
     */
    @JvmField
    val pendingIntentProvider: Function0<PendingIntent?>? = openNotification?.let { open ->
        {
            open()?.let { intent ->
                PendingIntent.getActivity(
                    ChatSdk.sdkContext.appContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
    }

    companion object {
        /** The config in force until the host app sets its own. */
        @JvmField
        val DEFAULT = ChatConfig(null, true, null, null, null, null, null)
    }
}
