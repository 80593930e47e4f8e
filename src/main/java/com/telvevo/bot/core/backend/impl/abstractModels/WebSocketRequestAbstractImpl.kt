/*
 * Holds the header fields that outgoing requests share. Callers fill them through the final
 * setters before Gson serializes the object, and subclasses add the message body.
 */
package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep
import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract

import com.google.gson.annotations.SerializedName as Aliases

@Keep
abstract class WebSocketRequestAbstractImpl : WebSocketRequestAbstract() {
    /**
     * Serialized under the JSON key "ns".
     */
    @field:Aliases("ns")
    private var name: Any? = null
    private var token: String? = null
    private var action: String? = null
    /**
     * Marked transient, so Gson skips it and it never reaches the JSON.
     */
    @Transient
    private var vector: Int? = 4

    final override fun setToken(token: String?) {
        this.token = token
    }

    final override fun setName(name: Any?) {
        this.name = name
    }

    final override fun setAction(action: String?) {
        this.action = action
    }
}
