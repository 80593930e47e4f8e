/*
 * Password reset request whose message carries only an email, which is empty by default.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

@Keep
class ForgotPasswordRequest : WebSocketRequestImpl<ForgotPasswordRequest.Message>() {
    companion object

    data class Message(
        var email: String? = ""
    )
}
