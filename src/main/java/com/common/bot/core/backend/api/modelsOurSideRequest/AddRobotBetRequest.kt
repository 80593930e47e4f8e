/*
 * Request pairing a balance id with a bet id, which serializes under deal_id.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class AddRobotBetRequest(
    @yk5("balance_id")
    private val balanceId: Long = 0L,

    @yk5("deal_id")
    private val robotBetId: Long = 0L,
) {
    companion object
}
