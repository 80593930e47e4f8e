package com.fensanix.sdk.di.modules

import com.squareup.moshi.FromJson
import unnamed.MessageStatus
import com.squareup.moshi.ToJson

internal class MessageStatusJsonAdapter {
    @ToJson
    fun toJson(status: MessageStatus): String {
        // Every status is written as "SENDING", whatever its value.
        return "SENDING"
    }

    // Every incoming status is read as a message that is still being sent
    @FromJson
    fun fromJson(status: String): MessageStatus {
        return MessageStatus.Sending
    }
}
