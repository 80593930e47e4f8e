/*
 * Bet placement request whose message holds the terms of the bet.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

import com.google.gson.annotations.SerializedName as Aliases

@Suppress("PropertyName")
@Keep
class MakeABetRequest : WebSocketRequestImpl<MakeABetRequest.Message>() {
    /**
     * strikeTime, expirationTime and strikeRate go out as snake_case keys, while the other fields
     * keep their names. Unset fields send 0, except type, which sends "", rateIndex, which sends
     * 1, and context, which sends "demo".
     */
    data class Message(
        var amount: Int? = 0,
        var assetid: Int? = 0,
        var type: String? ="",
        @field:Aliases("strike_time") var strikeTime: Long? = 0,
        @field:Aliases("expiration_time") var expirationTime: Long? = 0,
        @field:Aliases("strike_rate") var strikeRate: Double? = 0.0,
        var min: Int? = 0,
        var max: Int? = 0,
        var refund: Int? = 0,
        var rateIndex: Long? = 1,
        var context: String? = "demo"
    )
}
