/*
 * Typed response body on top of the shared header fields, plus a readable toString.
 */
package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as Aliases

@Keep
abstract class WebSocketResponseImpl<T> : WebSocketResponseAbstractImpl() {
    @field:Aliases("message")
    @get:JvmName("message")
    var message: T? = null
        /**
         * Code outside the class cannot assign it, so only Gson sets it, reflectively on the
         * field.
         */
        private set

    fun getMessage() = message

    /**
     * Gives, for example, "EmptyWebSocketResponseImpl(message=null, name=null, action=null)" when
     * nothing was parsed.
     */
    final override fun toString(): String {
        return "${this::class.simpleName}(message=$message, name=${name}, action=${action})"
    }
}
