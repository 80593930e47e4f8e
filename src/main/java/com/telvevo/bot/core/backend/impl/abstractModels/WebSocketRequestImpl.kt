package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep

import unnamed.Aliases

@Keep
abstract class WebSocketRequestImpl<T> : WebSocketRequestAbstractImpl() {
    @field:Aliases("message")
    private var message: T? = null

    fun getMessage() = message

    fun setMessage(message: T?) {
        this.message = message
    }
}
