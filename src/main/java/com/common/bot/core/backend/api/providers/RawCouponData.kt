/*
 * Coupon record parsed by Gson; the JSON key "time" fills timeSeconds, and absent keys leave
 * fields null.
 */
package com.common.bot.core.backend.api.providers

import com.google.gson.annotations.SerializedName as Aliases

data class RawCouponData(
    val id: String?,
    val code: String?,
    @field:Aliases("time") val timeSeconds: Long?,
    val percent: String?,
)
