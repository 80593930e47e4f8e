/*
 * Decodes a websocket message of rate points, each tagged with an asset id, and converts single
 * points to MetricsSnapshot models.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.MetricsSnapshot

class AssetRateResponse : WebSocketResponseImpl<AssetRateResponse.Message>() {
    data class Message(
        val points: List<AssetRate> = ArrayList()
    )

    data class AssetRate(
        @Aliases("assetid")
        val id: Long = 0,
        @Aliases("rate")
        val rate: Double? = null,
        @Aliases("stime")
        val strikeTime: Long? = null,
        @Aliases("time")
        val time: Double? = null
    ) {
        /**
         * Passes rate, strikeTime and time through unchanged, nulls included; the asset id is not
         * carried into the snapshot.
         */
        fun toModel(): MetricsSnapshot {
            return MetricsSnapshot(
                rate,
                strikeTime,
                time
            )
        }
    }
}
