package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep

import unnamed.Aliases

@Keep
abstract class WebSocketResponseImpl<T> : WebSocketResponseAbstractImpl() {
    @field:Aliases("message")
    private var message: T? = null

    fun getMessage() = message

    /**
     * Final, and it uses the concrete class name, e.g. EmptyWebSocketResponseImpl(message=null,
     * name=null, action=null).
     */
    final override fun toString(): String {
        return "${this::class.simpleName}(message=$message, name=${getName()}, action=${getAction()})"
    }
}
