package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Storage of the events, identifies and user properties the SDK has not sent yet. */
private val Context.nisyDataStore: DataStore<Preferences> by preferencesDataStore(name = "nisy_events")

/**
 * The app's side of the Nisy events SDK: creates the SDK instance and hands it the app's events,
 * user properties and activity start/stop. Calls run in the scope given to [init].
 */
class NisyReporter {

    private lateinit var nisy: NISYImpl
    private lateinit var scope: CoroutineScope

    @Volatile
    private var userData = Nisy.NisyUserData(null, null)

    /**
     * Creates the SDK instance (which reports the session start) with the token from resources;
     * every user id [userIds] emits becomes the identity's user id.
     */
    fun init(app: Application, scope: CoroutineScope, userIds: Flow<Int>) {
        this.scope = scope
        val infoBuilder = BuilderInfoImpl(
            contextProvider = { app },
            userIdProvider = { userData.userId },
            emailProvider = { userData.productEmail },
            appId = app.packageName,
        )
        nisy = NISYImpl(app.getString(R.string.nisy_token), SuspendDataStore(app.nisyDataStore), infoBuilder)
        scope.launch {
            userIds.collect { id ->
                userData = userData.copy(userId = id.toString())
            }
        }
    }

    /** The app came to the foreground: the SDK keeps the foreground record for the next send. */
    fun onActivityStart() {
        scope.launch { nisy.connection.proceedForeground() }
    }

    /** The app went to the background: an onBackground event is sent. */
    fun onActivityStop() {
        scope.launch { NisyOnBackgroundCoroutine(nisy)() }
    }

    fun reportEvent(event: EventBatch) {
        scope.launch { nisy.nisySendEvent(event) }
    }

    fun reportProperty(property: PropertyEntry) {
        scope.launch { SetPropertyCoroutine(nisy, property)() }
    }
}
