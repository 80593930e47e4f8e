/*
 * Builds the websocket request that subscribes to rate updates for a set of assets, copying the
 * mode and asset id lists from an AssetRateRequest into the message payload.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.AssetRateRequest

class SubscribeAssetRateRequest : WebSocketRequestImpl<SubscribeAssetRateRequest.Message>() {
    companion object {
        /**
         * Creates a fresh request and sets its message inside apply, so the returned object
         * already carries the payload.
         */
        fun fromCommon(common: AssetRateRequest): SubscribeAssetRateRequest {
            return SubscribeAssetRateRequest().apply {
                message = Message(
                    mode = common.mode,
                    assetId = common.assetId
                )
            }
        }
    }

    data class Message(
        val mode: List<String>? = ArrayList<String>(),
        @Aliases("assetid")
        val assetId: List<Int>? = ArrayList()
    )
}
