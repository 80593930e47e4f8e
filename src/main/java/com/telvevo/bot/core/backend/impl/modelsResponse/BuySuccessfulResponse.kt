/*
 * Decodes the reply to a successful purchase, whose details sit under message.option, and exposes
 * them through result as a ServerTimeEvent.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.google.gson.annotations.SerializedName as Aliases
import unnamed.BetResponse2
import unnamed.ServerTimeEvent

class BuySuccessfulResponse : BetResponse() {
    /**
     * Every field except id defaults to zero, so an option that lacks those keys still yields an
     * event filled with zeros.
     */
    data class MessageBody(
        var id: Long? = null,
        @Aliases("strike_time")
        var startTimeSeconds: Long = 0,
        @Aliases("strike_rate")
        var startValue: Double = 0.0,
        @Aliases("exp_time")
        var endTimeSeconds: Long = 0,
        @Aliases("asset_id")
        var assetId: Int = 0,
        @Aliases("amount")
        var amount: Int = 0
    )

    data class Message(
        @Aliases("option")
        var options: MessageBody? = null,
    )

    @Aliases("message")
    private var message: Message? = null

    /**
     * Yields null when message, option or option id is missing, so a missing id drops the whole
     * event. The numeric asset id becomes the symbol as text; for example, 42 becomes "42".
     */
    override val result: BetResponse2?
        get() {
            return message?.options?.let { options ->
                options.id?.let {
                    ServerTimeEvent(
                        id = it,
                        startTimeSeconds = options.startTimeSeconds,
                        endTimeSeconds = options.endTimeSeconds,
                        amount = options.amount,
                        symbol = options.assetId.toString(),
                        startValue = options.startValue
                    )
                }
            }
        }
}
