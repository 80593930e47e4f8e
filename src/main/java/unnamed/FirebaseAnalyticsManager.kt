/*
 * Provides Firebase Analytics access: a lazy default instance and a suspending lookup of the app
 * instance id.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

class FirebaseAnalyticsManager(
    val subIdProvider: SubIdProvider
) {

    val analyticsLazy = lazy {
        Firebase.analytics
    }

    suspend fun getFirebaseAppInstanceId(context: Context): String {

        return try {
            // If the id is null, the !! operator throws NullPointerException, which is caught so
            // callers get an empty string.
            FirebaseAnalytics.getInstance(context).appInstanceId.await()!!
        } catch (e: NullPointerException) {
            ""
        }
    }

}
