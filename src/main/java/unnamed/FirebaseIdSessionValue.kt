package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * The Firebase app instance id, as a user info entry of the support chat and for the analytics
 * identity.
 */
class FirebaseIdSessionValue(
    private val context: Context
) : SuspendingStringSource {

    override val version: Int = 15

    /**
     * Cold flow: each collector asks Firebase and receives one value (empty when Firebase has
     * none).
     */
    override val valueFlow: Flow<String> = flow {
        emit(FirebaseAnalytics.getInstance(context).appInstanceId.await().orEmpty())
    }

    val flow: Flow<String>
        get() = valueFlow
}
