/*
 * Defines a serializable event record whose JSON keys are set by SerialName, combining identity,
 * device, location, app and session details with a user-property map and event-specific
 * properties. The companion factory copies every field from an existing record except eventType
 * and eventProperties, so one base record can produce records for many event types.
 */
package com.brarirel.nisy.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Fields without SerialName (identity, location, language, platform) serialize under their Kotlin
 * property names.
 */
@Serializable
data class DataWithInfoAndProperties(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("event_type")
    val eventType: String,
    @SerialName("tracker_id")
    val trackerId: String,
    val identity: IdentityInfo,
    @SerialName("user_properties")
    val properties: Map<String, JsonElement>,
    @SerialName("event_properties")
    val eventProperties: JsonElement,
    @SerialName("device")
    val deviceInfo: DeviceInfo,
    val location: LocationInfo,
    val language: String,
    val platform: String,
    @SerialName("app_name")
    val appName: String,
    @SerialName("current_app_version")
    val currentAppVersion: String,
    @SerialName("nisy_sdk_version")
    val currentLibraryVersion: String,
    @SerialName("session_id") val sessionId: Long,
    @SerialName("utc_time") val utcTime: String
) {
    companion object {
        /**
         * Arguments are passed positionally, so their order must track the primary constructor;
         * eventId and utcTime are copied unchanged, so every derived record shares the base
         * record's id and timestamp.
         */
        fun withEventTypeAndProperties(
            properties: DataWithInfoAndProperties,
            eventType: String,
            eventProperties: JsonElement
        ): DataWithInfoAndProperties {
            return DataWithInfoAndProperties(
                properties.eventId,
                eventType,
                properties.trackerId,
                properties.identity,
                properties.properties,
                eventProperties,
                properties.deviceInfo,
                properties.location,
                properties.language,
                properties.platform,
                properties.appName,
                properties.currentAppVersion,
                properties.currentLibraryVersion,
                properties.sessionId,
                properties.utcTime
            )
        }
    }
}
