/*
 * Fetches the Firebase messaging token, or returns an empty string when the fetch throws or yields
 * null.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FirebaseCloudMessagingManager {
    suspend fun getFCMToken(): String {
        return runCatching {
            FirebaseMessaging.getInstance().token.await()
        }.getOrNull() ?: ""
    }
}
