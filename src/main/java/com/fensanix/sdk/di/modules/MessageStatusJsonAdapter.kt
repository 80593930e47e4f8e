package com.fensanix.sdk.di.modules

import unnamed.FromJson
import unnamed.MessageStatus
import unnamed.ToJson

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
