/*
 * Concrete request with no message body, carrying only the shared ns, token and action fields.
 */
package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep

@Keep
class EmptyWebSocketRequestImpl : WebSocketRequestAbstractImpl()
