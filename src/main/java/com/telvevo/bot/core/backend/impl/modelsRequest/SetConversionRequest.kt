/*
 * Conversion request whose message wraps its fields one level deeper, inside a data object.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

import com.google.gson.annotations.SerializedName as Aliases

@Keep
class SetConversionRequest : WebSocketRequestImpl<SetConversionRequest.Data>() {
    companion object

    /**
     * The wrapper yields JSON shaped as message.data.{refid, ptr, location, click_url, prefid}.
     */
    data class Data(
        var data: Message
    )

    /**
     * referId defaults to the literal text AFFILIATE_ID, and tr is sent under "ptr".
     */
    data class Message(
        @field:Aliases("refid") var referId: String? = "AFFILIATE_ID",
        @field:Aliases("ptr") var tr: String? = "",
        var location: String? = "",
        @field:Aliases("click_url") var clickUrl: String? = "",
        @field:Aliases("prefid") var preferId: String? = ""
    )
}
