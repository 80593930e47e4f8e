/*
 * Login request whose message carries a login and a password, both empty strings by default.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

import com.google.gson.annotations.SerializedName as Aliases

@Keep
class LoginRequest : WebSocketRequestImpl<LoginRequest.Message>() {
    companion object

    /**
     * The password is sent under the JSON key "passw".
     */
    data class Message(
        var login: String? = "",
        @field:Aliases("passw") var password: String? = ""
    )
}
