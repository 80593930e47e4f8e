/*
 * Serves as the base type for bet replies, which expose their decoded outcome as a nullable
 * BetResponse2.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseAbstractImpl
import unnamed.BetResponse2

abstract class BetResponse : WebSocketResponseAbstractImpl() {
    abstract val result: BetResponse2?
}
