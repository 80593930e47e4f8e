/*
 * Carries candle history sent under the action "assetHistory", so name becomes "*assetHistory",
 * and converts the stored ChartHistoryPoint list into CandleHistoryPoint values for callers.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract
import unnamed.CandleHistoryPoint

class ChartEntryPointsHistoryResponse(
    private val candles: List<ChartHistoryPoint>
) : WebSocketResponseAbstract() {
    override val action: String
        get() = "assetHistory"

    override val name: Any
        get() = "*$action"


    /**
     * Copies candleId, time and value one for one, keeping the list order; an empty candle list
     * yields an empty result.
     */
    fun toHistoryPoints(): List<CandleHistoryPoint> {
        return candles.map { CandleHistoryPoint(it.candleId, it.time, it.value) }
    }

    data class ChartHistoryPoint(
        val candleId: Long,
        val time: Long,
        val value: Float
    )

    companion object
}
