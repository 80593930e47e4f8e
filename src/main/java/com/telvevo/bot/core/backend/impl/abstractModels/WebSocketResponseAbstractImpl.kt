/*
 * Incoming header fields are read-only vals that Gson fills reflectively during deserialization.
 * If the JSON lacks them, they stay null.
 */
package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep
import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract

import com.google.gson.annotations.SerializedName as Aliases

@Keep
abstract class WebSocketResponseAbstractImpl : WebSocketResponseAbstract() {
    /**
     * Read from the JSON key "ns".
     */
    @field:Aliases("ns")
    final override val name: Any? = null
    final override val action: String? = null

}
