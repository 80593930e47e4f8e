/*
 * Concrete response whose message is typed Any, so Gson leaves it as generic maps, lists or
 * primitives.
 */
package com.telvevo.bot.core.backend.impl.abstractModels

import androidx.annotation.Keep

@Keep
class EmptyWebSocketResponseImpl : WebSocketResponseImpl<Any>()
