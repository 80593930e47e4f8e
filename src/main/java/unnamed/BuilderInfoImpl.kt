/*
 * Builds the analytics payload of an "identify" event, merging device, screen, locale, app-version
 * and identifier data with caller-supplied properties. The class keeps a session id in memory and
 * renews it when more than 30 minutes pass between two payload builds. Identifiers come from the
 * Advertising ID, the App Set ID, Firebase Installations and the Android ID. Each lookup except
 * the Android ID turns a failure into null. Most getters are suspend functions, so building a
 * payload has to run in a coroutine.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.firebase.installations.FirebaseInstallations
import com.brarirel.nisy.api.model.DataWithInfoAndProperties
import com.brarirel.nisy.api.model.DeviceInfo
import com.brarirel.nisy.api.model.IdentityInfo
import com.brarirel.nisy.api.model.LocationInfo
import com.brarirel.nisy.api.model.ScreenInfo
import java.util.Locale
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

internal class BuilderInfoImpl(
    val contextProvider: () -> Context,
    val userIdProvider: () -> String?, val emailProvider: () -> String?,
    val appId: String,
) : InfoBuilder {
    /**
     * The session id starts at construction time; lastCheckMillis holds the time of the previous
     * build so the gap between calls can be measured.
     */
    private var lastSentMillis: Long = nowMillis()
    private var lastCheckMillis: Long = lastSentMillis

    private val screenWidth: Int
    private val screenHeight: Int
    private val screenDensity: Int

    /**
     * Screen metrics are read once from the first context, so later rotation or resizing is not
     * reflected in payloads.
     */
    init {
        val displayMetrics = contextProvider().resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        screenDensity = displayMetrics.densityDpi
    }

    override suspend fun withInfo(
        event: LifecycleEvent,
        customProperties: Map<String, JsonElement>
    ): DataWithInfoAndProperties {
        // Builds the base record, then applies the lifecycle event's name and payload on top of
        // it.
        return buildData(customProperties).withEventTypeAndProperties(event.name, event.payload)
    }

    override suspend fun buildData(properties: Map<String, JsonElement>): DataWithInfoAndProperties {
        val eventId = UUID.randomUUID().toString()
        val timestamp = Clock.System.now().toString()
        val userId = getTrackerId()

        val identityInfo = buildIdentityInfo()

        // The event properties are always JSON null in this base record.
        val userProperties = JsonNull

        val deviceInfo = DeviceInfo(deviceId = getAndroidId(),
            platform = "android",
            carrier = (contextProvider().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName,
            screen = ScreenInfo(screenWidth, screenHeight, screenDensity),
            deviceType = Build.MANUFACTURER,
            deviceFamily = Build.MODEL,
            OS = Build.VERSION.RELEASE
        )

        val locationInfo = LocationInfo(
            country = try {
                val tm = contextProvider().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Non-CDMA phones report the network country ISO, uppercased. A CDMA phone, a null
                // value or any exception falls back to the default locale's country.
                if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    tm.networkCountryIso?.uppercase(Locale.US)
                } else {
                    null
                }
            } catch (_: Exception) {
                null
            } ?: Locale.getDefault().country,
        )


        val os = "android"
        val language = Locale.getDefault().language
        // Sends "-1" when the package has no versionName.
        val version =  contextProvider().let {
            it.packageManager.getPackageInfo(it.packageName, 0)
        }?.versionName ?: "-1"

        val dt = nowMillis()
        // The gap is measured from the previous build, not from the session start. For example,
        // builds at 10:00 and 10:20 share one session, but a build at 11:00 (40 minutes after
        // 10:20) makes 11:00 the new sessionId.
        if (dt - lastCheckMillis > 30.toDuration(DurationUnit.MINUTES).inWholeMilliseconds) {
            // Если с последней проверки прошло больше 30 минут, сбрасываем lastSent на текущее время.
            lastSentMillis = dt
        }
        lastCheckMillis = dt

        return DataWithInfoAndProperties(
            eventId = eventId,
            eventType = "identify",
            trackerId = userId,
            identity = identityInfo,
            properties = properties,
            eventProperties = userProperties,
            deviceInfo = deviceInfo,
            location = locationInfo,
            language = language,
            platform = os,
            appName = appId,
            currentAppVersion = version,
            currentLibraryVersion = "1.1.2",
            sessionId = lastSentMillis,

            utcTime = timestamp,
        )
    }

    /**
     * Each getter runs once per field, so the advertising and App Set lookups each happen twice
     * here, and once more inside getTrackerId.
     */
    private suspend fun buildIdentityInfo(): IdentityInfo {
        return IdentityInfo(
            adId = getGoogleAdvertisingId(),
            idFirebaseAd = getGoogleAdvertisingId(),
            appSetId = getAppSetId(),
            idFirebaseVendor = getAppSetId(),
            androidId = getAndroidId(),

            userId = userIdProvider(),
            productEmail = emailProvider(),

            trackerId = getTrackerId(),
            firebaseId = getFirebaseId(),
        )
    }

    //<editor-fold desc="identification getters">
    private suspend fun getTrackerId() = getGoogleAdvertisingId()?.takeIf {
        // Dashes are ignored and at least one non-zero character is required. An all-zero ID such
        // as 00000000-0000-0000-0000-000000000000 is rejected, and the App Set ID is used instead,
        // then the Android ID.
        it.filter { it != '-' }.any { it != '0' }
    } ?: getAppSetId() ?: getAndroidId()

    private suspend fun getFirebaseId(): String? {
        return runCatching {
            FirebaseInstallations.getInstance().id.await()
        }.getOrNull()
    }

    private suspend fun getGoogleAdvertisingId(): String? {
        // The advertising ID call blocks, so it runs on the IO dispatcher. Reflection or lookup
        // failures yield null.
        return withContext(Dispatchers.IO) {
            runCatching {
                val clazz = AdvertisingIdClient::class.java
                val method = clazz.getMethod("getAdvertisingIdInfo", Context::class.java)
                val adInfo = method.invoke(null, contextProvider())
                val getIdMethod = adInfo.javaClass.getMethod("getId")
                getIdMethod.invoke(adInfo) as String?
            }.getOrNull()
        }
    }

    private suspend fun getAppSetId(): String? {
        // Waits on the App Set task and maps any failure to null.
        return runCatching {
            AppSet.getClient(contextProvider()).appSetIdInfo.await().id
        }.getOrNull()
    }

    private fun getAndroidId(): String {
        return Settings.Secure.getString(contextProvider().contentResolver, Settings.Secure.ANDROID_ID)
    }
    //</editor-fold>

    private fun nowMillis() = Clock.System.now().toEpochMilliseconds()
}
