/*
 * Extracts the session token from the reply and wraps it as AccountTypeName.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import unnamed.AccountTypeName

class TokenResponse : WebSocketResponseImpl<TokenResponse.Message>() {

    /**
     * A null or empty token yields null, so callers never receive an empty wrapper.
     */
    fun toToken(): AccountTypeName? {
        val token = message?.token

        return if (token.isNullOrEmpty()) null
        else AccountTypeName(token)
    }

    data class Message(val token: String? = null)
}
