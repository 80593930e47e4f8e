package com.common.bot.core.backend.api.abstractModels

/**
 * Subclasses can set action and name, but never requestId, whose setter is private.
 */
abstract class WebSocketResponseAbstract {

    @Transient
    open var action: String? = null
        protected set
    @Transient
    var requestId: String? = null
        private set
    @Transient
    open var name: Any? = null
        protected set
}
