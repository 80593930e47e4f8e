/*
 * Event body for a finished deal: type holds the balance kind, and event_properties holds the deal
 * details as a nested object.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest.events

import com.google.gson.annotations.SerializedName as Aliases

data class EventBetRequest(
    @field:Aliases("type") private val balanceType: String,
    @field:Aliases("event_properties") private val properties: Properties
) {
    /**
     * qty_usd carries the USD amount as an Int, so fractional amounts cannot be expressed.
     */
    data class Properties(
        @field:Aliases("qty_usd") private val usdQuantity: Int,
        private val result: String,
        @field:Aliases("start_deal_id") private val startDealId: String
    ) {
        /**
         * result is a plain String, so these constants reach it only through value, for example
         * WIN gives "win".
         */
        enum class BetResult(val value: String) {
            WIN("win"),
            LOSE("lose"),
            STANDOFF("standoff")
        }
    }

    /**
     * balanceType is a String, so REAL and DEMO apply only through value, such as
     * "real_deal_done".
     */
    enum class BetType(val value: String) {
        REAL("real_deal_done"),
        DEMO("demo_deal_done")
    }
}
