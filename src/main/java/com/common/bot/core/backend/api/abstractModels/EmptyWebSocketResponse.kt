/*
 * WebSocket reply model carrying only an optional, untyped message payload.
 */
package com.common.bot.core.backend.api.abstractModels

data class EmptyWebSocketResponse(
    val message: Any? = null,
)
