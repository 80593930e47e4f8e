package com.common.bot.core.backend.api.abstractModels

/**
 * All five backing fields are JVM transient; subclasses may override action, token and name.
 */
abstract class WebSocketRequestAbstract {

    @Transient open var action: String? = null
    @Transient var requestId: String? = null
    @Transient open var token: String? = null
    @Transient open var name: Any? = null
    @Transient var vector: Int? = null

}
