/*
 * Pairs a body_loc_key string with its list of body_loc_args strings.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Notification(
        @Json(name = "body_loc_key")val key: String,
        @Json(name = "body_loc_args")val args: List<String>
)
