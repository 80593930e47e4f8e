/*
 * Reads the Google Analytics tracker's client and tracking ids and pairs them with the Firebase
 * app instance id. It reports all three as a "ga" event, then stores the client id and the
 * instance id in preferences. updateClientId gathers the ids and hands them to sendEvent, which
 * reports before it persists.
 */
package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsOurSideRequest.events.EventGoogleAnalyticRequest
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticManager(
    private val reporter: Reporter,
    private val prefs: Preferences,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {

    class TrackerIds(val clientId: String, val trackingId: String)

    suspend fun sendEvent(trackerIds: TrackerIds, pushToken: String){
        reporter.sendNisyEvent(
            "ga",
            JsonUtils.toJson(
                EventGoogleAnalyticRequest(
                trackerIds.trackingId,
                trackerIds.clientId,
                pushToken
            ))
        )
    
        /**
         * Persisting runs only after the report call returns, so if reporting throws, neither key
         * is written.
         */
        prefs.setString(prefs.keys.clientIdKey(), trackerIds.clientId)
        /**
         * The value passed as pushToken is stored under the event name key.
         */
        prefs.setString(prefs.keys.eventNameKey(), pushToken)
    }

    /** Sends the GA tracker's ids with the Firebase app instance id (at app start). */
    suspend fun initialize(context: Context) = updateClientId(context)

    suspend fun updateClientId(context: Context) {
        val tracker: Tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker)
        // A missing tracker field becomes an empty string rather than stopping the report.
        val ids = TrackerIds(
            clientId = tracker["&cid"] ?: "",
            trackingId = tracker["&tid"] ?: ""
        )
        val pushToken = firebaseAnalyticsManager.getFirebaseAppInstanceId(context)
        sendEvent(ids, pushToken)
    }
}
