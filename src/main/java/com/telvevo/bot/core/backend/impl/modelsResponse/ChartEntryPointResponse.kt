/*
 * Decodes a websocket message of chart points and turns only its first point into a
 * ChartEntryPoint, converting the time from seconds to milliseconds.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.ChartEntryPoint

class ChartEntryPointResponse : WebSocketResponseImpl<ChartEntryPointResponse.Message>() {

    class Message {
        private var points: List<Point>? = null

        /**
         * Returns null when points is null or empty. For example, timeSeconds 1.5 gives
         * startTimeMillis 1500, and toLong truncates any fraction of a millisecond.
         */
        fun toEntryPoint(): ChartEntryPoint? {
            return points?.firstOrNull()?.let {
                ChartEntryPoint(
                    symbol = it.assetId.toString(),
                    startTimeMillis = (it.timeSeconds * 1000).toLong(),
                    startValue = it.value,
                    candleId = it.candleId
                )
            }
        }

        /**
         * Message is a plain class, not a data class, so equality, hashing and toString are
         * written out by hand over points.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false
            return points == other.points
        }

        override fun hashCode(): Int = points?.hashCode() ?: 0

        override fun toString(): String = "Message(points=$points)"
    }

    data class Point(
        @Aliases("assetid")
        var assetId: Int = 0,
        @Aliases("rate")
        var value: Float = 0.0f,
        @Aliases("time")
        var timeSeconds: Double = 0.0,
        @Aliases("stime")
        var candleId: Long = 0L,
    )
}
