package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * platform defaults to "android" when the key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
internal data class Device(
        @Json(name = "device_id") val deviceId: String,
        @Json(name = "platform") val platform: String = "android",
        @Json(name = "token") val token: String
)
