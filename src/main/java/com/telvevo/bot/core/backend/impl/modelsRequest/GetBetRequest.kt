/*
 * Request for bets on the given asset ids, built complete in the constructor.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

import com.google.gson.annotations.SerializedName as Aliases

@Keep
class GetBetRequest(assetId: List<Int>) : WebSocketRequestImpl<GetBetRequest.Message>() {
    init {
        setMessage(Message(assetId))
    }

    /**
     * assetId is sent as "assetid", and mode defaults to ["vanilla"], so ids [5] give
     * {"assetid":[5],"mode":["vanilla"]}.
     */
    data class Message(
        @field:Aliases("assetid") val assetId: List<Int>,
        val mode: List<String> = listOf("vanilla")
    )

    companion object
}
