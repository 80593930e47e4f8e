package com.common.app.bot.services

import com.common.feature.analytics.api.Reporter
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject
import unnamed.AnalyticsEvent

class OneSignalNotificationOpenedHandler(private val reporter: Reporter) : OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        val openResult: OSNotificationOpenedResult? = result
        var data: JSONObject? = null
        openResult?.let { it.notification?.let { action ->
            data = action.additionalData
        } }
        // Without additional data nothing is triggered or reported.
        data?.let { action ->
            val triggerValue = action.optString("trigger_inapp")
            // optString returns an empty string for a missing key, so a trigger is added only when
            // a value is present.
            if (triggerValue.isNotEmpty()) {
                OneSignal.addTrigger("trigger_inapp", triggerValue)
            }

            reporter.logEventInternal(AnalyticsEvent.OPEN_PUSH, action)
        }
        data.toString()
    }

}
