/*
 * Carries an integer amount and a list of currency codes, with the list serialized under the key
 * currencies.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class ConvertToCurrencyRequest(

    @yk5("currencies")
    private val currencyCodes: List<String>,

    private val amount: Int = 0,
) {
    companion object
}
