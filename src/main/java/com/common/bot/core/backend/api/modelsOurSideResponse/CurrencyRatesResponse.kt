/*
 * Holds a reply whose result maps string keys to doubles and exposes it as CurrencyRates.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import unnamed.CurrencyRates

data class CurrencyRatesResponse(
    private var result: Map<String, Double>? = null
) : HttpResponse<Map<String, Double>>() {
    /**
     * A null result yields empty rates, and a null key, if present, becomes an empty string.
     */
    fun toRates() = CurrencyRates(rates = result.orEmpty().mapKeys { it.key ?: "" })
}
