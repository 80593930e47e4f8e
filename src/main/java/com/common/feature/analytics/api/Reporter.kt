/*
 * Sends analytics events and user properties to several sinks. logJsonEvent always passes an event
 * to the Nisy reporter, and also to Amplitude unless a remote config entry with the same name
 * marks it inactive. checkDatesAndSendEvent limits an event to one send per calendar day per id,
 * using a map from id to epoch milliseconds that is kept as JSON through RobotPreferencesManager.
 * OneSignal tags are read by suspending on OneSignalTagCallback, and can be written only when the
 * tag is absent. Firebase and Branch events are sent through separate paths, and the alias methods
 * at the bottom forward to these calls.
 */
package com.common.feature.analytics.api

import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.onesignal.OneSignal
import java.text.DateFormat
import java.util.Locale
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.first
import unnamed.AnalyticsEvent
import unnamed.AnalyticsEventType
import unnamed.AnalyticsKey
import unnamed.BaseProperty
import unnamed.ConfigEventsProvider
import unnamed.EventBatch
import unnamed.EventNameMapper
import unnamed.FirebaseAnalyticsManager
import kotlinx.serialization.json.Json as JsonConfig
import unnamed.JsonLiteralValue
import unnamed.KeyData
import unnamed.key
import unnamed.value
import unnamed.LabelMapper
import unnamed.NamedJsonElement
import unnamed.NisyReporter
import unnamed.RVUsersRootObj
import com.amplitude.api.Amplitude as RegistryHolder
import unnamed.RobotPreferencesManager
import io.branch.referral.Branch as TaskDispatcher
import io.branch.referral.util.BranchEvent as TrackedEvent

class Reporter(
    val robotPreferencesManager: RobotPreferencesManager,
    val nisyReporter: NisyReporter,
    val configEventsProvider: ConfigEventsProvider,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {

    var lastEventName = ""

    fun logEvent(event: AnalyticsEvent, params: BaseProperty?){
        // Params are turned into a JSON string by Gson and then parsed back into a JSONObject, so
        // null params reach logJsonEvent as a null JSONObject.
        logJsonEvent(event, params?.let { JSONObject(Gson().toJson(it)) })
    }

    fun logJsonEvent(event: AnalyticsEvent, json: JSONObject?) {
        val eventName = event.toDisplayString()

        // This runs before the config and blank-name checks, so Nisy gets every event, even
        // inactive or blank-named ones. With a null json the string passed is "null", which
        // decodes to JsonNull.
        sendNisyEvent(event.toDisplayString(), json.toString())

        // The name match ignores case. A null config list or a missing entry counts as active, so
        // the event is logged.
        val eventConfig = configEventsProvider.configEvents.value?.find {
            it.eventName.lowercase() == eventName.lowercase()
        }
        if (eventConfig == null || eventConfig.isActive){
            val eventRecorderWrapper = RegistryHolder.getInstance()
            val timestamp = System.currentTimeMillis()
            // A blank name skips only the Amplitude call, because the Nisy send above has already
            // happened.
            val canLog = if (eventName.isNotBlank()){
                true // AmplitudeClient.logEvent checks for the context and API key itself
            }else {
                Log.e("rc", "Argument eventType cannot be null or blank in logEvent()")
                false
            }
            if (canLog){
                eventRecorderWrapper.logEvent(eventName, json, null, timestamp, false)
            }
        }

    }

    fun addUserProperty(key: AnalyticsKey, value: Any, withRecorder: Boolean) {
        val rv = RVUsersRootObj()
        // Once-only keys use $setOnce for every supported type. Other keys use $add (increment)
        // for Int and Double and $append for Boolean, Long and String. Kotlin's Int::class.java is
        // the primitive int class, so a key.type holding java.lang.Integer falls through to the
        // empty else branch. A value whose runtime type differs from key.type throws
        // ClassCastException at the cast.
        if (key.once) {
            when (key.type) {
                Boolean::class.java -> {
                    rv.addOperation("\$setOnce", key.text, value as Boolean)
                }
                Int::class.java -> {
                    rv.addOperation("\$setOnce", key.text, value as Int)
                }
                Long::class.java -> {
                    rv.addOperation("\$setOnce", key.text, value as Long)
                }
                Double::class.java -> {
                    rv.addOperation("\$setOnce", key.text, value as Double)
                }
                String::class.java -> {
                    rv.addOperation("\$setOnce", key.text, value as String)
                }

                else -> {
                }
            }
        } else {
            when (key.type) {
                Boolean::class.java -> {
                    rv.addOperation("\$append", key.text, value as Boolean)
                }
                Int::class.java -> {
                    rv.addOperation("\$add", key.text, value as Int)
                }
                Long::class.java -> {
                    rv.addOperation("\$append", key.text, value as Long)
                }
                Double::class.java -> {
                    rv.addOperation("\$add", key.text, value as Double)
                }
                String::class.java -> {
                    rv.addOperation("\$append", key.text, value as String)
                }
                else -> {
                }
            }
        }
        // withRecorder controls only the Nisy property report. The JsonLiteralValue flag is true
        // only for strings, and values that are not a Number, String or Boolean are not reported.
        if (withRecorder){
            val json = when(value){
                is Number -> NamedJsonElement(key.text, JsonLiteralValue(value, false))
                is String -> NamedJsonElement(key.text, JsonLiteralValue(value, true))
                is Boolean -> NamedJsonElement(key.text, JsonLiteralValue(value, false))
                else -> null
            }
            if (json != null){
                nisyReporter.reportProperty(json)
            }
        }
        // identify runs even when no operation was added, for example when the key type is
        // unsupported.
        RegistryHolder.getInstance().identify(rv)
    }

    /**
     * Unlike addUserProperty, this always uses $set and always reports to Nisy; the casts follow
     * the same type rules.
     */
    fun setUserProperty(key: AnalyticsKey, value: Any) {
        val rv = RVUsersRootObj()
        when(key.type){
            Boolean::class.java -> {
                rv.addOperation("\$set", key.text, value as Boolean)
            }
            Int::class.java -> {
                rv.addOperation("\$set", key.text, value as Int)
            }
            Long::class.java -> {
                rv.addOperation("\$set", key.text, value as Long)
            }
            Double::class.java -> {
                rv.addOperation("\$set", key.text, value as Double)
            }
            String::class.java -> {
                rv.addOperation("\$set", key.text, value as String)
            }
            else -> {}
        }
        val json = when(value){
            is Number -> NamedJsonElement(key.text, JsonLiteralValue(value, false))
            is String -> NamedJsonElement(key.text, JsonLiteralValue(value, true))
            is Boolean -> NamedJsonElement(key.text, JsonLiteralValue(value, false))
            else -> null
        }
        if (json != null){
            nisyReporter.reportProperty(json)
        }
        RegistryHolder.getInstance().identify(rv)
    }

    /**
     * The coroutine stays suspended until OneSignal calls the handler, and this code sets no
     * timeout.
     */
    suspend fun getOneSignalTags(): JSONObject? {
        return suspendCoroutine { continuation ->
            OneSignal.getTags(OneSignalTagCallback(continuation))
        }
    }

    /**
     * Style 3 is DateFormat.SHORT, so two timestamps count as the same day when they format to the
     * same short date string in the default time zone. The event is logged and its time stored
     * only when the stored timestamp for the id formats to a different string than now, or when no
     * timestamp is stored. The registry is written back every time, even when nothing changed.
     */
    suspend fun checkDatesAndSendEvent(event: AnalyticsEvent, properties: BaseProperty?, isById: Boolean) {
        val gson = Gson()
        val format = DateFormat.getDateInstance(3, Locale.ROOT)

        val currentDate = System.currentTimeMillis()

        val currentDateStr = format.format(currentDate)

        val eventRegistry = getCurrentEventsMap(gson)

        // The id is the event text plus the screen name when the category is non-zero, with "" if
        // no name is found. In the by-id case the properties' toString is also appended, so each
        // distinct property value has its own daily limit.
        var id = event.text + if (event.category != 0)
            LabelMapper.getScreenName(event.category) ?: ""
        else
            ""
        if(isById){
            id += properties?.toString() ?: ""
        }
        val lastDateEventStr = eventRegistry[id]?.let {
            format.format(it)
        }

        if (currentDateStr != lastDateEventStr) {
            logEvent(event, properties)
            eventRegistry[id] = currentDate
        }
        eventRegistry.toString()
        val newRegistry = gson.toJson(eventRegistry)
        robotPreferencesManager.save(robotPreferencesManager.keys.eventsRegistryKey(), newRegistry)
    }
    suspend fun getCurrentEventsMap(gson: Gson): MutableMap<String, Long> {
        // Takes the first value emitted by the preferences flow. A null string yields an empty
        // mutable map, and a parsed map is copied into a new mutable map.
        val currentEventsRegistryStr = robotPreferencesManager.eventsRegistry.first()

        val currentEventsMapType = object : TypeToken<Map<String, Long>>() {}.type

        val currentEventsRegistry: Map<String, Long>? = if (currentEventsRegistryStr != null) {
            gson.fromJson(currentEventsRegistryStr, currentEventsMapType)
        } else {
            null
        }

        val eventRegistry: MutableMap<String, Long> = (currentEventsRegistry ?: emptyMap()).toMutableMap()
        return eventRegistry
    }

    companion object {
        @JvmStatic
        fun sendEventById(reporter: Reporter, event: Int){
            // The int is mapped to a Branch event name, and the context comes from the Branch
            // singleton rather than from the reporter.
            val trackedEvent = TrackedEvent(EventNameMapper.toEventName(event))
            val context = TaskDispatcher.getInstance().applicationContext
            // Sent as a standard or a custom Branch event by its name; nothing is sent while Branch is not set up.
            trackedEvent.logEvent(context)
        }
        @JvmStatic
        suspend fun sendTimeTag(reporter: Reporter, eventType: AnalyticsEventType){
            // Whole seconds since the epoch, sent with checkExists set, so the tag keeps the time
            // of the first send and later calls leave it unchanged.
            val now = System.currentTimeMillis() / 1000L
            reporter.oneSignalSendTag(eventType, now, true)
        }
    }

    /**
     * The value is sent as its toString, so the default sends "true". With checkExists set, a null
     * tag set counts as the tag being absent.
     */
    suspend fun oneSignalSendTag(eventType: AnalyticsEventType, value: Any = true, checkExists: Boolean = false){
        if (!checkExists){
            OneSignal.sendTag(eventType.label, value.toString())
        }else {
            val tags = getOneSignalTags()
            if (tags == null || !tags.has(eventType.label)){
                OneSignal.sendTag(eventType.label, value.toString())
            }
        }
    }
    fun sendNisyEvent(eventName: String, data: String) {
        // Malformed data makes the decode throw a SerializationException, and no event is
        // reported.
        val jsonElement = JsonConfig.Default.decodeFromString(JsonElement.serializer(), data)
        nisyReporter.reportEvent(
            EventBatch(
                eventName,
                jsonElement ?: JsonNull
            )
        )
    }

    fun logFirebaseEvent(event: AnalyticsEvent, vararg data: KeyData) {
        data.joinToString(prefix = "[", postfix = "]") { "${it.key}=${it.value}" }

        val eventName = event.text
        // The Firebase ad_id user property is set again before every event, and parameters with a
        // null key go into the Bundle under "value".
        val params = data.clone()
        (firebaseAnalyticsManager.analyticsLazy.value).setUserProperty(
            "ad_id", firebaseAnalyticsManager.subIdProvider.adId
        )
        (firebaseAnalyticsManager.analyticsLazy.value).logEvent(
            eventName,
            Bundle().apply {
                for (param in params) {
                    putString(param.key ?: "value", param.value)
                }
            })
    }

    suspend fun sendEventWithId(event: AnalyticsEvent, params: BaseProperty?){
        // Daily-limited per event and property value; sendEvent below is limited per event id
        // only.
        return checkDatesAndSendEvent(event, params, true)
    }

    suspend fun sendEvent(event: AnalyticsEvent, properties: BaseProperty?){
        return checkDatesAndSendEvent(event, properties, false)
    }

    // The other names callers use for the calls above.

    fun report(event: AnalyticsEvent, properties: BaseProperty?) = logEvent(event, properties)

    fun reportEvent(event: AnalyticsEvent, properties: BaseProperty?) = logEvent(event, properties)

    fun send(event: AnalyticsEvent, properties: BaseProperty?) = logEvent(event, properties)

    fun logEvent2(event: AnalyticsEvent, properties: BaseProperty?) = logEvent(event, properties)

    fun logEventInternal(event: AnalyticsEvent, json: JSONObject?) = logJsonEvent(event, json)

    /**
     * increaseBy is passed on as withRecorder, so it controls the Nisy report; whether the value
     * is incremented depends only on key.once and key.type.
     */
    fun updateUserProperty(key: AnalyticsKey, value: Any, increaseBy: Boolean) = addUserProperty(key, value, increaseBy)

    /**
     * This three-argument overload goes to addUserProperty ($setOnce/$add/$append), not to the
     * two-argument setUserProperty, which uses $set.
     */
    fun setUserProperty(key: AnalyticsKey, value: Any, withRecorder: Boolean) = addUserProperty(key, value, withRecorder)

    suspend fun oneSignalTags(): JSONObject? = getOneSignalTags()

    suspend fun sendTimeTag(eventType: AnalyticsEventType) = sendTimeTag(this, eventType)

    fun sendEventById(event: Int) = sendEventById(this, event)

    /**
     * Unlike the Int overload, which sends straight to Branch, this one goes through the daily
     * per-id limit and the Nisy/Amplitude path.
     */
    suspend fun sendEventById(event: AnalyticsEvent, properties: BaseProperty?) = sendEventWithId(event, properties)

}
