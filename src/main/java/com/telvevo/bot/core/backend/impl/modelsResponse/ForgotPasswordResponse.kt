/*
 * Typed reply to a password reset request; its message holds one nullable result string.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl

class ForgotPasswordResponse : WebSocketResponseImpl<ForgotPasswordResponse.Message>() {

	data class Message(val result: String? = null)

}
