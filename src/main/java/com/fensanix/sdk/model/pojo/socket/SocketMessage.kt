/*
 * Models a JSON socket message whose "type" is required; the six other fields are nullable strings
 * that default to null when their keys are absent.
 */
package com.fensanix.sdk.model.pojo.socket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocketMessage(
    @Json(name = "type")
    val type: String,

    @Json(name = "data")
    val data: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "context")
    val context: String? = null,

    @Json(name = "to")
    val to: String? = null,

    @Json(name = "from")
    val from: String? = null,

    @Json(name = "parent")
    val parent: String? = null
)
