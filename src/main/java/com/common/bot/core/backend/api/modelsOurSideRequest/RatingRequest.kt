/*
 * Request body for rating rows, with an optional user id sent as user_id and a row count sent as
 * count.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as Aliases

data class RatingRequest(
    @field:Aliases("user_id") private val userId: Long?,
    @field:Aliases("count") private val rowCount: Int
) {
    companion object
}
