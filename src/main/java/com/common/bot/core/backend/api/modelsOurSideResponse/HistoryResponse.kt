/*
 * Holds one rank, deals and profit triple and converts it to CommonStats.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import unnamed.CommonStats

data class HistoryResponse(

    private var rank: Int? = 0,
    private var deals: Int? = 0,
    private var profit: Double? = 0.0

){
    /**
     * Each null field becomes zero in the stats.
     */
    fun toStats() = CommonStats(
        rank = rank ?: 0,
        deals = deals ?: 0,
        profit = profit ?: 0.0
    )
}
