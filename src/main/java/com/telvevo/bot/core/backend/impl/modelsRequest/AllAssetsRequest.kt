/*
 * Request for the asset list. Its message carries the mode and subscribeMode string lists.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

@Keep
class AllAssetsRequest : WebSocketRequestImpl<AllAssetsRequest.Message>() {
    companion object

    /**
     * Both lists default to empty, so a list that is never set serializes as [].
     */
    data class Message(
        var mode: List<String>? = mutableListOf(),
        var subscribeMode: List<String>? = mutableListOf()
    )
}
