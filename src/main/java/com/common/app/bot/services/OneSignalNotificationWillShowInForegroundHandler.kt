package com.common.app.bot.services

import com.common.bot.core.backend.api.providers.CouponProvider
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import org.json.JSONObject

class OneSignalNotificationWillShowInForegroundHandler(
    private val couponProvider: CouponProvider
) : OneSignal.OSNotificationWillShowInForegroundHandler {

    override fun notificationWillShowInForeground(
        event: OSNotificationReceivedEvent?
    ) {
        // A null event or notification leaves json null; json.toString() then yields the text
        // "null" instead of throwing.
        var json: JSONObject? = null
        event?.run {
            json = notification?.additionalData
        }

        json.toString()
    }

}
