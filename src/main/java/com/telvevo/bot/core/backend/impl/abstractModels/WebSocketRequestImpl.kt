/*
 * Adds a typed message body, serialized under "message", to the shared request header fields.
 */
package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as Aliases

@Keep
abstract class WebSocketRequestImpl<T> : WebSocketRequestAbstractImpl() {
    /**
     * JvmName on both accessors keeps them from clashing with the explicit getMessage and
     * setMessage signatures.
     */
    @field:Aliases("message")
    @get:JvmName("message") @set:JvmName("message")
    var message: T? = null

    fun getMessage() = message

    fun setMessage(message: T?) {
        this.message = message
    }
}
