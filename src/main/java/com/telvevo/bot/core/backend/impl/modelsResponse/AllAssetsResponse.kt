/*
 * Carries the websocket message that lists all assets with their group translations; both lists
 * default to empty.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl

class AllAssetsResponse : WebSocketResponseImpl<AllAssetsResponse.Message>() {
    data class Message(
        val assets: List<AssetResponse>? = ArrayList(),
        val groupTranslation: List<GroupTranslationResponse>? = ArrayList()
    )
}
