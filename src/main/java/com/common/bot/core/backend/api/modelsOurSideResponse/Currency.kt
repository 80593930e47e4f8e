/*
 * Carries one currency entry from a reply and converts it into CommonCurrency, replacing any null
 * field with a fixed fallback.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.google.gson.annotations.SerializedName as Aliases
import unnamed.CommonCurrency

/**
 * Defaults chain: an omitted optimal value takes id, and an omitted aggressive value takes the
 * optimal one, so Currency(id = 5) gives 5 for both.
 */
data class Currency(
    private val id: Int? = 0,
    private val code: String? = "",
    private val symbol: String? = "-",
    @Aliases("deposit_optimal") private val recommendOptimalDepositValue: Int? = id,
    @Aliases("deposit_aggressive") private val recommendAggressiveDepositValue: Int? = recommendOptimalDepositValue
) {
    fun toCurrencyData() = CommonCurrency(
        id ?: 0,
        code ?: "",
        symbol ?: "-",
        recommendOptimalDepositValue ?: 0,
        recommendAggressiveDepositValue ?: 0
    )
}
