/*
 * Reads the billing profile and the deposit presets from an HTTP response. From them it derives
 * the default currency and the minimum deposit for the account's currency. Both getters return
 * null when no profile was received.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.CommonDefaultCurrency
import unnamed.CommonMinimumDeposit

class BillingResponse : HttpResponse<BillingResponse.Profile>() {
    companion object {
        private const val USD_ID: Int = 3
        private const val USD_MIN_AMOUNT: Int = 10
    }

    data class Profile(
        @Aliases("currency_id")
        var currencyId: Int? = null,
        @Aliases("default_currency_id")
        var defaultCurrencyId: Int? = null,
    )

    @Aliases("profile")
    private var result: Profile? = null

    data class Preset(
        @Aliases("index")
        val index: Int? = null,
        @Aliases("amount")
        val amount: Map<String, Int>? = null,
    )

    @Aliases("presets")
    private var presets: List<Preset?>? = null

    fun getDefaultCurrency(): CommonDefaultCurrency? {
        return result?.let { CommonDefaultCurrency(it.defaultCurrencyId ?: USD_ID) }
    }

    fun getCurrencies(): CommonMinimumDeposit? {
        return result?.let {
            val id = it.currencyId ?: 0
            val defaultId = it.defaultCurrencyId ?: USD_ID

            // A currency id of 0, whether it was sent or came from a null, counts as unset and is
            // replaced by the default id.
            val currencyId = id.takeIf { it != 0 } ?: defaultId

            // Takes the preset whose index is 1 and reads its amount under a key built from the
            // id. For example, currency 3 with amount {currencyId3: 20} gives 20, and a missing
            // preset or key gives 10.
            val presetMinimumAmount = presets?.firstOrNull { it?.index == 1 }?.amount?.get("currencyId$currencyId") ?: USD_MIN_AMOUNT
            CommonMinimumDeposit(mapOf(currencyId.toString() to presetMinimumAmount))
        }
    }

    /**
     * Compares both the profile and the presets, and hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingResponse) return false
        return result == other.result && presets == other.presets
    }

    override fun hashCode(): Int = (result?.hashCode() ?: 0) * 31 + (presets?.hashCode() ?: 0)

    override fun toString(): String = "BillingResponse(result=$result, presets=$presets)"
}
