/*
 * Reads the list of finished options the server sends and turns the first one into a bet event
 * chosen by its numeric status. Status 0 gives the option's start data, statuses 1 to 3 give a
 * closed bet with its outcome and profit, status 4 gives a win event, and any other status yields
 * no event.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.google.gson.annotations.SerializedName as Aliases
import unnamed.BetClosedEvent
import unnamed.BetOutcome
import unnamed.BetResponse2
import unnamed.BetWinEvent
import unnamed.ServerTimeEvent

class OptionsFinishedResponse : BetResponse() {

    @Aliases("message")
    var message: Message? = null

    override val result: BetResponse2?
        get() {
            // A missing message or an empty options list produces no event.
            if (message == null || message!!.options.isEmpty()) return null

            // Only the first option is read; any further entries are ignored.
            val body = message!!.options[0]

            return when (body.status) {
                // Status 0 rebuilds the start data; the asset id becomes text, so 42 becomes "42".
                0 -> {
                    ServerTimeEvent(
                        body.optionId,
                        body.startTimeSeconds,
                        body.expiration,
                        body.amount,
                        body.assetId.toString(),
                        body.startValue
                    )
                }
                // Statuses 1 and 2 both pass result_amount as the outcome value and as profit.
                1 -> BetClosedEvent(body.optionId, BetOutcome.Win(body.profitAmount), body.profitAmount)
                2 -> BetClosedEvent(body.optionId, BetOutcome.Lose(body.profitAmount), body.profitAmount)
                // A standoff still forwards result_amount as profit.
                3 -> BetClosedEvent(body.optionId, BetOutcome.Standoff, body.profitAmount)
                // Status 4 wraps the single option id in a one-element list.
                4 -> BetWinEvent(betIdStrings = listOf(body.optionId))
                else -> null
            }
        }

    data class Message(
        @Aliases("options")
        val options: List<MessageBody>
    )

    /**
     * Each field defaults to zero, so an absent status counts as 0 and maps to the start event.
     */
    data class MessageBody(
        @Aliases("exp_time")
        val expiration: Long = 0,
        @Aliases("id")
        val optionId: Long = 0,
        @Aliases("result_amount")
        val profitAmount: Double = 0.0,
        val amount: Int = 0,
        val status: Int = 0,
        @Aliases("strike_time")
        val startTimeSeconds: Long = 0,
        @Aliases("strike_rate")
        val startValue: Double = 0.0,
        @Aliases("asset_id")
        val assetId: Int = 0,
    )
}
