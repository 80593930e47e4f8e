package com.common.bot.core.backend.api.abstractModels

/**
 * Subclasses can override action and name, but never requestId, whose setter is private.
 */
abstract class WebSocketResponseAbstract {

    @Transient
    open val action: String? = null
    @Transient
    var requestId: String? = null
        private set
    @Transient
    open val name: Any? = null
}
