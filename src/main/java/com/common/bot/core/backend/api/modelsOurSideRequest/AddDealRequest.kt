/*
 * Deal request with user id, profit, start amount, balance and currency. yk5 gives user_id and
 * start_amount their JSON keys.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class AddDealRequest(
    @yk5("user_id")
    private val userId: Long? = 0L,

    private val profit: Double? = 0.0,

    @yk5("start_amount")
    private val startAmount: Int? = 0,

    private val balance: Double? = 0.0,

    private val currency: String? = "",
) {
    companion object
}
