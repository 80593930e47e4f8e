package com.common.app.bot.services

import android.content.Context
import com.common.bot.core.backend.api.providers.RawCouponData
import com.google.gson.Gson
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AnalyticsEvent
import unnamed.AppDependencies
import unnamed.AppModule
import unnamed.ActivityScope
import unnamed.Migration2
import unnamed.fromJsonOrNull
import unnamed.saveCouponDataToPrefs

class OneSignalNotificationReceivedHandler: OneSignal.OSRemoteNotificationReceivedHandler {
    private val gson: Gson = Gson()

    /**
     * Payloads that do not parse as RawCouponData are ignored; nothing is logged or saved.
     */
    override fun remoteNotificationReceived(context: Context, event: OSNotificationReceivedEvent?) {
        var json: JSONObject? = null
        event?.run {
            json = notification?.additionalData
        }

        val payload = json?.run {
            toString()
        }
        payload?.let {
            val couponData = fromJsonOrNull(gson, it, RawCouponData::class.java)
            couponData?.let { data ->
                if (AppDependencies.appModule == null) {
                    AppDependencies.appModule = AppModule(Migration2(context), ActivityScope())
                }
                val injector = AppDependencies.appModule!!
                // The event is logged for every parseable coupon payload, complete or not.
                injector.reporterProvider.get().logEventInternal(AnalyticsEvent.SEND_PUSH, json)

                if (AppDependencies.appModule == null) {
                    AppDependencies.appModule = AppModule(Migration2(context), ActivityScope())
                }
                val provider = AppDependencies.appModule!!.couponProvider.get()

                // Only complete coupons are stored
                if (data.id != null && data.code != null && data.percent != null
                    && data.timeSeconds != null) {
                    // Saving runs on the IO dispatcher in GlobalScope, so it is not bound to this
                    // callback.
                    GlobalScope.launch(Dispatchers.IO) {
                        provider.saveCouponDataToPrefs(data)
                    }
                }
            }
        }
    }

}
