/*
 * Base for WebSocket requests that holds an action, request id, token and name, each set through a
 * setter. All five fields are transient, so Gson's default settings leave them out of serialized
 * JSON.
 */
package com.common.bot.core.backend.api.abstractModels

abstract class WebSocketRequestAbstract {

    @Transient private var action: String? = null
    @Transient private var requestId: String? = null
    @Transient private var token: String? = null
    @Transient private var name: Any? = null
    @Transient private var vector: Int? = null

    open fun setAction(action: String?) {
        this.action = action
    }

    fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    open fun setToken(token: String?) {
        this.token = token
    }

    open fun setName(name: Any?) {
        this.name = name
    }

}
