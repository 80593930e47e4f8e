/*
 * Candle history request whose message is filled at construction from asset ids, periods and a
 * step. The companion maps a CandleHistoryRequest onto it.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

import com.google.gson.annotations.SerializedName as Aliases
import unnamed.CandleHistoryRequest

@Keep
class GetCandleHistoryRequest(assetId: List<Int>, periods: List<List<Long>>, step: Int = 1) : WebSocketRequestImpl<GetCandleHistoryRequest.Message>() {
    /**
     * The message is set here, so only the header fields remain to be filled before sending.
     */
    init {
        setMessage(
            Message(
                assetId,
                periods,
                step
            )
        )
    }

    /**
     * Serialized as {"assetid":[...],"periods":[[start,end],...],"step":n}, where each inner
     * periods list is one range, and step defaults to 1.
     */
    data class Message(
        @field:Aliases("assetid") val assetId: List<Int>,
        val periods: List<List<Long>>,
        val step: Int = 1
    )

    companion object {
        /**
         * Builds one asset and one [start, end] pair, one rate per timeframe seconds; startTime 100
         * and endTime 200 give periods [[100, 200]].
         */
        fun fromRequest(request: CandleHistoryRequest) =
            GetCandleHistoryRequest(
                listOf(request.assetId.toInt()),
                listOf(listOf(request.startTime, request.endTime)),
                request.timeframe
            )
    }
}
