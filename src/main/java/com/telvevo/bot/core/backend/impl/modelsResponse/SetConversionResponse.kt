/*
 * Typed reply to a conversion request; its message holds the affiliate id read from "aff_id",
 * possibly null.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import com.google.gson.annotations.SerializedName as Aliases

class SetConversionResponse : WebSocketResponseImpl<SetConversionResponse.Message>() {
	data class Message(@Aliases("aff_id") val affiliateId: String? = null)
}
