/*
 * Request body pairing a balance id, sent as balance_id, with a list of bet ids sent under deals,
 * defaulting to 0 and an empty list.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as Aliases

data class RobotBetsRequest (
  @field:Aliases("balance_id") private var balanceId: Long = 0,
  @field:Aliases("deals") private var allBetsIds: List<Long> = emptyList()
) {
  companion object
}
