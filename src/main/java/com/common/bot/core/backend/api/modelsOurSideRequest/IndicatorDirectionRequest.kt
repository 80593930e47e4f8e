/*
 * Request body naming an asset, a timeframe and a type, all required strings sent under their own
 * names.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

data class IndicatorDirectionRequest(
    val asset: String,
    val timeframe: String,
    val type: String
) {
    companion object
}
