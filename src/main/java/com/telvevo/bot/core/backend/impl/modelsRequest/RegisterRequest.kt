/*
 * Account registration request carrying a login, a password, lang, clientType and a referral id.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

import com.google.gson.annotations.SerializedName as Aliases

@Suppress("PropertyName")
@Keep
class RegisterRequest : WebSocketRequestImpl<RegisterRequest.Message>() {
    companion object

    /**
     * The password goes out as "passw" and affiliateId as "refid", which defaults to the literal
     * text AFFILIATE_ID.
     */
    data class Message(
        var login: String? = "",
        @field:Aliases("passw") var password: String? = "",
        var lang: String? = "",
        var clientType: String? = "",
        @field:Aliases("refid") var affiliateId: String? = "AFFILIATE_ID"
    )
}
