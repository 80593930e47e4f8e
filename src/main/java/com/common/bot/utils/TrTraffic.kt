/*
 * Traffic attribution data whose camelCase properties Gson maps to snake_case JSON keys.
 */
package com.common.bot.utils

import com.google.gson.annotations.SerializedName as Aliases

/**
 * The constructor defaults land to affiliate-new-form and refChannel to affiliate; affiliateId is
 * numeric.
 */
data class TrTraffic(
    @Aliases("affiliate_id")
    var affiliateId: Long,

    @Aliases("affiliate_channel")
    var affiliateChannel: String,

    @Aliases("affiliate_channel2")
    var affiliateChannel2: String,

    @Aliases("land")
    var land: String = "affiliate-new-form",

    @Aliases("ref_channel")
    var refChannel: String = "affiliate"
)
