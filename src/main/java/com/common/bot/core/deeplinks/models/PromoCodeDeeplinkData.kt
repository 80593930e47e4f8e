/*
 * Promo code deeplink payload; Gson maps timeSeconds to the JSON key time.
 */
package com.common.bot.core.deeplinks.models

import com.google.gson.annotations.SerializedName as Aliases

data class PromoCodeDeeplinkData(
    private var id: String,
    private var code: String,
    @Aliases("time")
    private var timeSeconds: Long,
    private var percent: String
)
