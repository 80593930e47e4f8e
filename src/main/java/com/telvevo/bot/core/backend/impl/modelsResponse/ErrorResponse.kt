/*
 * Holds the description and message of an error reply, both null by default.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseAbstractImpl

class ErrorResponse : WebSocketResponseAbstractImpl() {

    val description: String? = null
    val message: String? = null
}
