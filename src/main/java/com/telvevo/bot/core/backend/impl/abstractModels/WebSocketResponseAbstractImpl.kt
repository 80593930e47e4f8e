package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep
import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract

import unnamed.Aliases

@Keep
abstract class WebSocketResponseAbstractImpl : WebSocketResponseAbstract() {
    @field:Aliases("ns")
    private var name: Any? = null
    /**
     * No setters are declared, so nothing here assigns name or action after construction.
     */
    private var action: String? = null
    final override fun getName() = name

    final override fun getAction() = action

}
