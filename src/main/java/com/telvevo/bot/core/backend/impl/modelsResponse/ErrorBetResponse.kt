/*
 * Turns a bet error code sent by the server into a bet event type, picked by exact match on the
 * message text.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.google.gson.annotations.SerializedName as Aliases
import unnamed.BetCancelEvent
import unnamed.BetErrorEvent
import unnamed.BetRejectEvent
import unnamed.BetStartEvent

class ErrorBetResponse : BetResponse() {

    @Aliases("message")
    var message: String? = null

    override val result: BetErrorEvent?
        get() {
            // A null or empty message means no event at all, so callers get null instead of a
            // generic error.
            if (message.isNullOrEmpty()) return null

            // The match is exact and case sensitive: "ERROR_AMOUNT_TOO_BIG" gives BetStartEvent,
            // while any unlisted code gives BetErrorEvent with the code as its error.
            return when (message) {
                "ERROR_OPEN_OPTIONS_LIMIT" -> BetRejectEvent(message!!, message!!)
                "ERROR_PHONE_NOT_CONFIRMED" -> BetCancelEvent(message!!, message!!)
                "ERROR_EMAIL_NOT_CONFIRMED" -> BetCancelEvent(message!!, message!!)
                "ERROR_AMOUNT_TOO_BIG" -> BetStartEvent(message!!, message!!)
                else -> BetErrorEvent(message!!, error = message!!)
            }
        }


    /**
     * "ERROR_INACTIVE_ASSET" is not among the matched codes, so result then yields BetErrorEvent
     * carrying it.
     */
    fun markInactiveAsset() {
        message = "ERROR_INACTIVE_ASSET"
    }
}
