/*
 * Supplies the FCM token as a cold flow, so each new collector triggers its own getFCMToken call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow as ResponseFlow

class FCMTokenSessionValue(
    private val firebaseCloudMessagingManager: FirebaseCloudMessagingManager,
) : SuspendingStringSource {

    override val version: Int = 14

    override val valueFlow: Flow<String> = ResponseFlow {
        emit(firebaseCloudMessagingManager.getFCMToken())
    }
}
