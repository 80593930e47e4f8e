/*
 * Request body with an ad id plus an optional device id and SIM country code; simCountryCode is
 * sent under the key countryCode.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as Aliases

class TestingFeaturesParamsRequest(
    @field:Aliases("adId") val adId: String,
    @field:Aliases("deviceId") private val deviceId: String?,
    @field:Aliases("countryCode") private val simCountryCode: String?
)
