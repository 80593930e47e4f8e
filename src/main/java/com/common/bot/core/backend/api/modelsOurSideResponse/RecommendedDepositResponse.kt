/*
 * Converts a map of names to integer amounts into a CommonRecommendedDeposit, and treats a missing
 * map as empty.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import unnamed.CommonRecommendedDeposit

/**
 * The result field holds the amounts map directly. A null result converts to a deposit with an
 * empty map.
 */
data class RecommendedDepositResponse(

    private var result: Map<String, Int>? = null

): HttpResponse<Map<String, Int>>(){

    data class Result(

        private var amounts: Map<String, Int>

    )


    /**
     * Отбрасывает записи с пустым ключом или значением
     */
    fun toDeposits() = CommonRecommendedDeposit(
        (result ?: mapOf()).filter { entry -> entry.key != null && entry.value != null }
    )
}
