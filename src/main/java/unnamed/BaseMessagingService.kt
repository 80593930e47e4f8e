package unnamed

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The chat SDK's FCM service: new tokens go to the chat, and the chat's pushes become
 * notifications. The app's own service extends it.
 */
open class BaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        ChatSdk.setPushToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        ChatSdk.handlePushMessage(message)
    }
}
