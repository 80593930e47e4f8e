/*
 * Holds one message as five required values: context, timestamp, type, data and a Status read from
 * the status key.
 */
package com.fensanix.sdk.model.pojo.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.MessageStatus as Status

@JsonClass(generateAdapter = true)
internal data class ClientMessage(
        val context: String,
        val timestamp: Long,
        val type: String,
        val data: String,
        @Json(name = "status") val status: Status
)
